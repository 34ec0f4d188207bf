package com.misaria.impl.util.process.output;

/**
 * Standard output of a finished operating system process.
 */
public class MisaRiaProcessOutput {

    private final String output;

    public MisaRiaProcessOutput(String output) {
        this.output = output;
    }

    public String getOutput() {
        return output;
    }
}
