// Stand-in for the maker's ad service (com.viterbi.basecore): the keys of the ad places.
package com.viterbi.basecore;

public class IL1Iii_2 {
    public static final String IL1Iii = "IL1Iii";
    public static final String ILil = "ILil";
    public static final String I1I = "I1I";
}
