package com.misaria.impl.util.communication.input.type;

/**
 * Kind of a queue request, sent as text in the additional1 header field of the frame.
 */
public enum CommunicationInputType {
    PUBLISH_SUBSCRIBER("PUBLISH_SUBSCRIBER");

    private String name;

    CommunicationInputType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
