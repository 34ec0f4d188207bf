/*
 * Holds one element of a stream channel: the time it was put, its id and its byte content, all set
 * once in the constructor and never changed, since there are no setters. Storage implementations
 * add, read and remove these per channel id.
 */
package com.misaria.interfaces.microservice.partofjlupin.asynchronous.storage.streamchannel.element;

import java.util.Objects;

public class MisaRiaStreamChannelElement {

    private Long putTimeInMilliseconds;
    private String elementId;
    private byte[] content;

    public MisaRiaStreamChannelElement(Long putTimeInMilliseconds,
                                      String elementId,
                                      byte[] content) {
        this.putTimeInMilliseconds = putTimeInMilliseconds;
        this.elementId = elementId;
        this.content = content;
    }

    public Long getPutTimeInMilliseconds() {
        return putTimeInMilliseconds;
    }

    public String getElementId() {
        return elementId;
    }

    public byte[] getContent() {
        return content;
    }

    /**
     * Equality uses only the element id, so two elements with the same id but a different time or
     * content are equal, for example when looked up or removed in a list or set.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MisaRiaStreamChannelElement)) return false;
        MisaRiaStreamChannelElement that = (MisaRiaStreamChannelElement) o;
        return Objects.equals(getElementId(), that.getElementId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getElementId());
    }
}
