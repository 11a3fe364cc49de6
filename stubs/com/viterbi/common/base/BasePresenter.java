// Stand-in for the maker's base library (com.viterbi.common): a page's presenter.
package com.viterbi.common.base;

public interface BasePresenter {
}
