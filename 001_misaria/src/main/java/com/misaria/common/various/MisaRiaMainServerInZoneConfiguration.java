/*
 * Serializable connection settings for one main server in a zone: a name, an IP address held as
 * text and four port numbers. It is either built whole with the six-argument constructor or built
 * empty and then filled through setters. toString prints every field.
 */
package com.misaria.common.various;

import java.io.Serializable;

public class MisaRiaMainServerInZoneConfiguration implements Serializable {

    //NAME
    private String name;

    //Main Server Data
    private String ip;
    /**
     * Ports are plain ints: they default to 0, and the setters store any value as given, without a
     * range check.
     */
    private int jlrmcPort;
    private int queuePort;
    private int transmissionPort;
    private int informationPort;

    /**
     * Argument order matters because the four ports share one type, so swapping two of them still
     * compiles. For example, new MisaRiaMainServerInZoneConfiguration(n, ip, 1, 2, 3, 4) sets
     * jlrmcPort 1, queuePort 2, transmissionPort 3 and informationPort 4.
     */
    public MisaRiaMainServerInZoneConfiguration(String name, String ip, int jlrmcPort, int queuePort, int transmissionPort, int informationPort) {
        this.name = name;
        this.ip = ip;
        this.jlrmcPort = jlrmcPort;
        this.queuePort = queuePort;
        this.transmissionPort = transmissionPort;
        this.informationPort = informationPort;
    }

    /**
     * Leaves name and ip null and all four ports at 0 until the setters run.
     */
    public MisaRiaMainServerInZoneConfiguration(){

    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getJlrmcPort() {
        return jlrmcPort;
    }

    public void setJlrmcPort(int jlrmcPort) {
        this.jlrmcPort = jlrmcPort;
    }

    public int getQueuePort() {
        return queuePort;
    }

    public void setQueuePort(int queuePort) {
        this.queuePort = queuePort;
    }

    public int getTransmissionPort() {
        return transmissionPort;
    }

    public void setTransmissionPort(int transmissionPort) {
        this.transmissionPort = transmissionPort;
    }

    public int getInformationPort() {
        return informationPort;
    }

    public void setInformationPort(int informationPort) {
        this.informationPort = informationPort;
    }

    @Override
    public String toString() {
        return "MisaRiaMainServerInZoneConfiguration{" +
                "name='" + name + '\'' +
                ", ip='" + ip + '\'' +
                ", jlrmcPort=" + jlrmcPort +
                ", queuePort=" + queuePort +
                ", transmissionPort=" + transmissionPort +
                ", informationPort=" + informationPort +
                '}';
    }
}
