// Stand-in for the ad SDK (com.viterbi.basecore): the pages it is told about.
package com.viterbi.basecore;

public enum PageType { HOME, MINE }
