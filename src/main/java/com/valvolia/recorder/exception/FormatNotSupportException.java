/*
 * Unchecked exception that carries a message; toString adds nothing to RuntimeException's output.
 */
package com.valvolia.recorder.exception;

public class FormatNotSupportException extends RuntimeException {
    public FormatNotSupportException(String message) {
        super(message);
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
