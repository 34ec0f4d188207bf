/*
 * Adds retries on top of the base balancer's communication and socket lookup. Each call makes one
 * attempt, and if it fails with MisaRiaNotConnectedWithServerException, it makes up to
 * repeatsAmount more attempts. The text of each failure is added to a message that ends up in the
 * final MisaRiaLoadBalancerException. Any other throwable stops the retries at once and is wrapped
 * with the failures collected so far. Subclasses such as the priority balancer supply server
 * selection through the base class.
 */
package com.misaria.impl.balancer.ext.impl.repeat;

import com.misaria.impl.balancer.base.MisaRiaBaseLoadBalancer;
import com.misaria.impl.balancer.type.MisaRiaBalancerType;
import com.misaria.impl.util.MisaRiaUtil;
import com.misaria.interfaces.balancer.exception.MisaRiaLoadBalancerException;
import com.misaria.interfaces.balancer.exception.MisaRiaNotConnectedWithServerException;
import com.misaria.interfaces.balancer.function.MisaRiaLoadBalancerCommunicationResultFunction;
import com.misaria.interfaces.common.enums.PortType;
import com.misaria.interfaces.logger.MisaRiaLogger;
import com.misaria.interfaces.logger.enums.LogMode;

import java.net.Socket;

public abstract class MisaRiaAbstractRepeatLoadBalancer extends MisaRiaBaseLoadBalancer {

    /**
     * Number of retries after the first attempt, not the total: 0 means one attempt only.
     */
    private int repeatsAmount;

    @Deprecated
    public MisaRiaAbstractRepeatLoadBalancer(MisaRiaLogger misaRiaLogger, int howOftenCheckingServerInMillis, int repeatsAmount) {
        this(misaRiaLogger, howOftenCheckingServerInMillis, repeatsAmount, MisaRiaBalancerType.OUTER_CLIENT);
    }

    public MisaRiaAbstractRepeatLoadBalancer(MisaRiaLogger misaRiaLogger, int howOftenCheckingServerInMillis, int repeatsAmount, MisaRiaBalancerType misaRiaBalancerType) {
        super(misaRiaLogger, howOftenCheckingServerInMillis, misaRiaBalancerType);
        // Zero is accepted and means no retries. Only negative values are rejected.
        if (repeatsAmount < 0) {
            throw new IllegalArgumentException("repeats amount must equal or greater than zero");
        }
        this.repeatsAmount = repeatsAmount;
    }

    @Override
    public <T> T executeBalanceCommunication(String microserviceName, PortType portType, MisaRiaLoadBalancerCommunicationResultFunction misaRiaLoadBalancerCommunicationResultFunction)
            throws MisaRiaLoadBalancerException, Throwable {
        try {
            return super.executeBalanceCommunicationInternal(microserviceName, portType, misaRiaLoadBalancerCommunicationResultFunction);
        } catch (MisaRiaNotConnectedWithServerException e) {
            // Failures are logged only in DEBUG mode, although they are written at ERROR level.
            if (misaRiaLogger.getLogMode().equals(LogMode.DEBUG)) {
                misaRiaLogger.log(2, LogMode.ERROR, "balancer type:" + misaRiaBalancerType + " has an error occurred during connected with microservice:" + microserviceName + " caused by:", e);
            }

            // The message starts with the first attempt's failure, so it always holds at least one
            // entry.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("[" + MisaRiaUtil.getStringFromThrowable(e) + "]" + System.lineSeparator());

            // retry up to repeatsAmount times, collecting every connection failure
            int i = 0;
            // With repeatsAmount 2: i=0 passes (i becomes 1), i=1 passes (i becomes 2), i=2 fails,
            // giving exactly 2 retries and 3 attempts in all.
            while (i++ < repeatsAmount) {
                try {
                    // Retries call executeCommunicationOnFirstAvailableNode, whereas the first
                    // attempt went through executeBalanceCommunicationInternal.
                    return super.executeCommunicationOnFirstAvailableNode(microserviceName, portType, misaRiaLoadBalancerCommunicationResultFunction);
                } catch (MisaRiaNotConnectedWithServerException e1) {
                    if (misaRiaLogger.getLogMode().equals(LogMode.DEBUG)) {
                        misaRiaLogger.log(22, LogMode.ERROR, "balancer type:" + misaRiaBalancerType + " has an error occurred during repeat connection with microservice:" + microserviceName + " caused by:", e1);
                    }
                    stringBuilder.append("[" + MisaRiaUtil.getStringFromThrowable(e1) + "]" + System.lineSeparator());
                } catch (Throwable th) {
                    throw new MisaRiaLoadBalancerException("an unexpected error occurred for balancer type:" + misaRiaBalancerType + " which can not send request for repeats amount:" + repeatsAmount + " to any servers caused by (all stack trace):" + stringBuilder.toString(), th);
                }
            }
            // Reached only when every retry failed to connect. Each failure is listed in brackets,
            // one per line.
            throw new MisaRiaLoadBalancerException("balancer type:" + misaRiaBalancerType + " can not send request for repeats amount:" + repeatsAmount + " to any servers caused by (all stack trace):" + stringBuilder.toString());
        } catch (Throwable th) {
            throw new MisaRiaLoadBalancerException("balancer type:" + misaRiaBalancerType + " can not send request for repeats amount:" + repeatsAmount + " to any servers caused by:", th);
        }
    }

    /**
     * Same retry scheme for getting an open socket, but here the first attempt and the retries all
     * call findFirstOpenSocketOnAnyNode.
     */
    @Override
    public Socket getFirstAvailableOpenSocket(String microserviceName, PortType portType)
            throws MisaRiaLoadBalancerException {
        try {
            return super.findFirstOpenSocketOnAnyNode(microserviceName, portType);
        } catch (MisaRiaNotConnectedWithServerException e) {
            if (misaRiaLogger.getLogMode().equals(LogMode.DEBUG)) {
                misaRiaLogger.log(3, LogMode.ERROR, "balancer type:" + misaRiaBalancerType + " has an error occurred during connected with microservice:" + microserviceName + " caused by:", e);
            }

            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("[" + MisaRiaUtil.getStringFromThrowable(e) + "]" + System.lineSeparator());

            // retry up to repeatsAmount times, collecting every connection failure
            int i = 0;
            // Counts the same way as the communication loop: repeatsAmount retries after the first
            // attempt.
            while (i++ < repeatsAmount) {
                try {
                    return super.findFirstOpenSocketOnAnyNode(microserviceName, portType);
                } catch (MisaRiaNotConnectedWithServerException e1) {
                    if (misaRiaLogger.getLogMode().equals(LogMode.DEBUG)) {
                        misaRiaLogger.log(32, LogMode.ERROR, "balancer type:" + misaRiaBalancerType + " has an error occurred during repeat connection with microservice:" + microserviceName + " caused by:", e1);
                    }
                    stringBuilder.append("[" + MisaRiaUtil.getStringFromThrowable(e1) + "]" + System.lineSeparator());
                } catch (Throwable th) {
                    throw new MisaRiaLoadBalancerException("an unexpected error occurred for balancer type:" + misaRiaBalancerType + " which can not connect for repeats amount:" + repeatsAmount + " to any servers caused by (all stack trace):" + stringBuilder.toString(), th);
                }
            }
            // Thrown after all repeatsAmount retries have failed to connect, with every collected
            // failure in the message.
            throw new MisaRiaLoadBalancerException("balancer type:" + misaRiaBalancerType + " can not connect for repeats amount:" + repeatsAmount + " to any servers caused by (all stack trace):" + stringBuilder.toString());
        } catch (Throwable th) {
            throw new MisaRiaLoadBalancerException("balancer type:" + misaRiaBalancerType + " can not connect with any servers caused by:", th);
        }
    }
}
