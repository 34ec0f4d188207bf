/*
 * Describes one main server in a zone: its name, its IP and four port numbers, one each for the
 * RMC, queue, transmission and information services. It is a mutable Serializable holder. Because
 * every field is a String or an int, an instance can be serialized without further requirements.
 * It can be filled either through the six-argument constructor or through the no-arg constructor
 * followed by the setters.
 */
package com.misaria.common.communication.common.various;

import java.io.Serializable;

public class MisaRiaMainServerInZoneConfiguration implements Serializable {

    private String name;
    private String ip;
    /**
     * The ports are plain ints and nothing checks their range. The constructor and the setters
     * store any value they are given, including 0 or negative numbers.
     */
    private int jlrmcPort;
    private int queuePort;
    private int transmissionPort;
    private int informationPort;

    /**
     * @param name             : name of the server in the zone
     * @param ip               : IP of the server
     * @param jlrmcPort        : misaRia RMC port
     * @param queuePort        : misaRia Queue port
     * @param transmissionPort : misaRia Transmission port
     * @param informationPort  : misaRia Information port
     */
    public MisaRiaMainServerInZoneConfiguration(String name, String ip, int jlrmcPort,
                                               int queuePort, int transmissionPort, int informationPort) {
        this.name = name;
        this.ip = ip;
        this.jlrmcPort = jlrmcPort;
        this.queuePort = queuePort;
        this.transmissionPort = transmissionPort;
        this.informationPort = informationPort;
    }

    /**
     * This constructor leaves name and ip null and all four ports at 0 until the setters are
     * called.
     */
    public MisaRiaMainServerInZoneConfiguration() {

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
