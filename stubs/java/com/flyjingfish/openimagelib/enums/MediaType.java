// Stand-in for the image viewer (com.flyjingfish.openimagelib): the kind of media shown.
package com.flyjingfish.openimagelib.enums;

public enum MediaType { IMAGE }
