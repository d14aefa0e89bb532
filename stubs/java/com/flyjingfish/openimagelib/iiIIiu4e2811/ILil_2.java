// Stand-in for the image viewer (com.flyjingfish.openimagelib): the kind of media shown.
package com.flyjingfish.openimagelib.iiIIiu4e2811;

public enum ILil_2 { IMAGE }
