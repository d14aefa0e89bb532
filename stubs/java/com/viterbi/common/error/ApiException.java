// Stand-in for the company base library (com.viterbi.common): a failed request as its observer sees it.
package com.viterbi.common.error;

public class ApiException extends Exception {
    public ApiException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
