package com.misaria.common.microservice.runtime;

import java.io.Serializable;

/**
 * This object allows for getting Microservice Runtime Details - where it was set, localWorkingServer, ports it using, if it is running.
 * <p>
 * Parameters:
 * <p>
 *    Boolean isRunning - initially Boolean.TRUE <p>
 *    localServerName - local server name <p>
 *    isPrimaryPort boolean <p>
 *    waitForProcessStartResponseTime - this is just a remind what were lUpin timeouts used in config file <p>
 *    waitForProcessDestroyResponseTime - this is just a remind what were lUpin timeouts used in config file <p>
 *    processId String <p>
 *    int servicePort <p>
 *    int queuePort <p>
 *    int transmissionPort <p>
 */
public class MisaRiaCommonOSProcessAsMicroserviceRuntimeDetail implements Serializable {

  /**
   * Every field is set only through setters; nothing in this class checks or derives values.
   */
  private String localServerName;

  /**
   * Primitive boolean, so it reads false until setPrimaryPort(true) is called.
   */
  private boolean isPrimaryPort;

  private String processId;
  /**
   * All three ports are int and read 0 until set; no range check is made here, so any int is
   * accepted.
   */
  private int servicePort;
  private int queuePort;
  private int transmissionPort;
  /**
   * Both wait times are milliseconds and default to 0. This class only stores them and never waits
   * on them.
   */
  private long waitForProcessStartResponseTime;
  private long waitForProcessDestroyResponseTime;
  /**
   * Starts TRUE, so a freshly created detail reports running before anything confirms it. Because
   * the field is boxed, setRunning(null) is possible and isRunning then returns null.
   */
  private Boolean isRunning = Boolean.TRUE;

  /*
    Getters and Setters
   */

  /**
   * Return local server name
   * @return Return local server name
   */
  public String getLocalServerName() {
    return localServerName;
  }

  /**
   * Set local server name
   * @param localServerName Set local server name
   */
  public void setLocalServerName(String localServerName) {
    this.localServerName = localServerName;
  }

  /**
   * Return true if this is primary port specified in config file
   * @return Return true if this is primary port specified in config file
   */
  public boolean isPrimaryPort() {
    return isPrimaryPort;
  }

  /**
   * Set true if this is primary port specified in config file
   * @param primaryPort Set true if this is primary port specified in config file
   */
  public void setPrimaryPort(boolean primaryPort) {
    isPrimaryPort = primaryPort;
  }

  /**
   * Return process ID from which Microservice is started with given parameters
   * @return Return process ID from which Microservice is started with given parameters
   */
  public String getProcessId() {
    // Stored as a String, so no numeric form or parsing is imposed here.
    return processId;
  }

  /**
   * Set process ID from which Microservice is started with given parameters
   * @param processId Set process ID from which Microservice is started with given parameters
   */
  public void setProcessId(String processId) {
    this.processId = processId;
  }

  /**
   * Return service port from which Service is able to consume remote request (Asynchronously or Synchronously)
   * @return Return service port from which Service is able to consume remote request (Asynchronously or Synchronously)
   */
  public int getServicePort() {
    return servicePort;
  }

  /**
   * Set service port from which Service is able to consume remote request (Asynchronously or Synchronously)
   * @param servicePort Set service port from which Service is able to consume remote request (Asynchronously or Synchronously)
   */
  public void setServicePort(int servicePort) {
    this.servicePort = servicePort;
  }

  /**
   * Return Queue Port from which Service is able to consume Queue messages per its subscriptions on external Queues.
   * @return Return Queue Port from which Service is able to consume Queue messages per its subscriptions on external Queues.
   */
  public int getQueuePort() {
    return queuePort;
  }

  /**
   * Set Queue Port from which Service is able to consume Queue messages per its subscriptions on external Queues.
   * @param queuePort Set Queue Port from which Service is able to consume Queue messages per its subscriptions on external Queues.
   */
  public void setQueuePort(int queuePort) {
    this.queuePort = queuePort;
  }

  /**
   * Return port dedicated for low level communication - with this port - communication is always made using byte[] arrays.
   * @return Return port dedicated for low level communication - with this port - communication is always made using byte[] arrays.
   */
  public int getTransmissionPort() {
    return transmissionPort;
  }

  /**
   * Set port dedicated for low level communication - with this port - communication is always made using byte[] arrays.
   * @param transmissionPort Set port dedicated for low level communication - with this port - communication is always made using byte[] arrays.
   */
  public void setTransmissionPort(int transmissionPort) {
    this.transmissionPort = transmissionPort;
  }

  /**
   * Returns time in miliseconds for MicroserviceRunner to wait for process to be registered, in other case - we
   * consider that Process has failed to bind given ports - Microservice can not be accessed with its own internally given URL or
   * via distributed Queue.
   * @return Returns time in miliseconds for MicroserviceRunner to wait for process to be registered, in other case - we
   *         consider that Process has failed to bind given ports - Microservice can not be accessed with its own internally given URL or
   *         via distributed Queue.
   */
  public long getWaitForProcessStartResponseTime() {
    return waitForProcessStartResponseTime;
  }

  /**
   * Set time in miliseconds for MicroserviceRunner to wait for process to be registered, in other case - we
   * consider that Process has failed to bind given ports - Microservice can not be accessed with its own internally given URL or
   * via distributed Queue.
   * @param waitForProcessStartResponseTime Set time in miliseconds for MicroserviceRunner to wait for process to be registered, in other case - we
   *         consider that Process has failed to bind given ports - Microservice can not be accessed with its own internally given URL or
   *         via distributed Queue
   */
  public void setWaitForProcessStartResponseTime(long waitForProcessStartResponseTime) {
    this.waitForProcessStartResponseTime = waitForProcessStartResponseTime;
  }

  /**
   * Returns time in miliseconds for MicroserviceRunner to wait for process to be destroyed - in other case
   * we consider that process can not be destroyed.
   * @return Returns time in miliseconds for MicroserviceRunner to wait for process to be destroyed - in other case
   *         we consider that process can not be destroyed.
   */
  public long getWaitForProcessDestroyResponseTime() {
    return waitForProcessDestroyResponseTime;
  }

  /**
   * Set time in miliseconds for MicroserviceRunner to wait for process to be destroyed - in other case
   * we consider that process can not be destroyed.
   * @param waitForProcessDestroyResponseTime Set time in miliseconds for MicroserviceRunner to wait for process to be destroyed - in other case
   *         we consider that process can not be destroyed
   */
  public void setWaitForProcessDestroyResponseTime(long waitForProcessDestroyResponseTime) {
    this.waitForProcessDestroyResponseTime = waitForProcessDestroyResponseTime;
  }

  /**
   * Return if Microservice is running
   * @return Return if Microservice is running
   */
  public Boolean isRunning() {
    // Returns a Boolean object that may be null, so callers must check before unboxing.
    return isRunning;
  }

  /**
   * Set really if Microservice is running
   * @param isRunning Set really if Microservice is running
   */
  public void setRunning(Boolean isRunning) {
    this.isRunning = isRunning;
  }

  /**
   * Convert fields to String
   * @return Returns information in String format
   */
  @Override
  public String toString() {
    // The running flag is printed under the label isExists. Code that reads this text must look
    // for that label.
    return "MisaRiaCommonOSProcessAsMicroserviceRuntimeDetail{" +
            "localServerName='" + localServerName + '\'' +
            ", isPrimaryPort=" + isPrimaryPort +
            ", processId='" + processId + '\'' +
            ", servicePort=" + servicePort +
            ", queuePort=" + queuePort +
            ", transmissionPort=" + transmissionPort +
            ", waitForProcessStartResponseTime=" + waitForProcessStartResponseTime +
            ", waitForProcessDestroyResponseTime=" + waitForProcessDestroyResponseTime +
            ", isExists=" + isRunning +
            '}';
  }
}
