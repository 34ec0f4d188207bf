/*
 * Describes one remote compute node by a name, an IP held as a string, and five port numbers. The
 * class has one constructor, which takes all seven values at once, so it cannot be built without
 * arguments. Setters can then change each value on its own, and nothing checks that an IP is well
 * formed, that a port is in range or that the ports differ.
 */
package com.misaria.common.structures.various;

public class MisaRiaRemoteComputeNodeConfiguration {
    private String name;
    private String ip;
    /**
     * The ports are primitive ints, so they cannot be null; a node built with 0 holds 0 and shows
     * it as 0.
     */
    private int jlrmcPort;
    private int queuePort;
    private int commandPort;
    private int checkPort;
    private int transmissionPort;

    /**
     * Arguments follow the order name, ip, jlrmc, queue, command, check, transmission; because the
     * five ports share the type int, passing check before command still compiles and silently
     * swaps the two.
     */
    public MisaRiaRemoteComputeNodeConfiguration(String name, String ip, int jlrmcPort, int queuePort, int commandPort, int checkPort, int transmissionPort) {
        this.name = name;
        this.ip = ip;
        this.jlrmcPort = jlrmcPort;
        this.queuePort = queuePort;
        this.commandPort = commandPort;
        this.checkPort = checkPort;
        this.transmissionPort = transmissionPort;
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

    public int getCommandPort() {
        return commandPort;
    }

    public void setCommandPort(int commandPort) {
        this.commandPort = commandPort;
    }

    public int getCheckPort() {
        return checkPort;
    }

    public void setCheckPort(int checkPort) {
        this.checkPort = checkPort;
    }

    public int getTransmissionPort() {
        return transmissionPort;
    }

    public void setTransmissionPort(int transmissionPort) {
        this.transmissionPort = transmissionPort;
    }

    @Override
    public String toString() {
        // Name and ip are wrapped in single quotes and the ports are printed bare, so a null name
        // shows as name='null'.
        return "MisaRiaRemoteComputeNodeConfiguration{" +
                "name='" + name + '\'' +
                ", ip='" + ip + '\'' +
                ", jlrmcPort=" + jlrmcPort +
                ", queuePort=" + queuePort +
                ", commandPort=" + commandPort +
                ", checkPort=" + checkPort +
                ", transmissionPort=" + transmissionPort +
                '}';
    }
}
