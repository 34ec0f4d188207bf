package com.misaria.control.information.tag.communication;

/**
 * byte tags used to communicate between client and server
 */
public class MisaRiaCommunicationProtocolTag {

    /**
     * Each tag is one byte; the four values must stay distinct for a reader to tell them apart.
     */
    public final static byte END_OF_TRANSMISSION = 0;
    public final static byte END_OF_TRANSMISSION_WITH_RESULT = 1;
    public final static byte BEGIN_TRANSMISSION = 2;
    public final static byte CONTINUE_TRANSMISSION = 3;
}
