package com.misaria.stubs;

import com.misaria.control.information.tag.communication.MisaRiaCommunicationProtocolTag;
import com.misaria.impl.client.delegator.balance.MisaRiaQueueLoadBalancerDelegatorImpl;
import com.misaria.impl.client.delegator.exception.MisaRiaDelegatorWithPossibleRepeatException;
import com.misaria.impl.client.util.MisaRiaClientUtil;
import com.misaria.impl.client.util.queue.MisaRiaClientQueueUtil;
import com.misaria.impl.client.util.queue.manager.MisaRiaClientQueueResultManager;
import com.misaria.impl.logger.impl.slf4j.MisaRiaLoggerOverSLF4JImpl;
import com.misaria.impl.serialize.MisaRiaFSTSerializerImpl;
import com.misaria.impl.util.communication.output.MisaRiaCommunicationProtocolOutput;
import com.misaria.impl.util.communication.protocol.queue.MisaRiaCommunicationQueueProtocolUtil;
import com.misaria.interfaces.balancer.MisaRiaLoadBalancer;
import com.misaria.interfaces.balancer.function.MisaRiaLoadBalancerCommunicationResultFunction;
import com.misaria.interfaces.client.command.exception.MisaRiaCommandException;
import com.misaria.interfaces.client.delegator.MisaRiaDelegator;
import com.misaria.interfaces.client.delegator.exception.MisaRiaDelegatorException;
import com.misaria.interfaces.common.enums.PortType;
import com.misaria.interfaces.common.to.MisaRiaInputParameter;
import com.misaria.interfaces.common.to.MisaRiaOutputParameter;
import com.misaria.interfaces.function.MisaRiaQueueReactiveFunction;
import com.misaria.interfaces.microservice.partofjlupin.asynchronous.service.queue.MisaRiaQueueManagerService;
import com.misaria.interfaces.microservice.partofjlupin.asynchronous.storage.queue.status.state.MisaRiaQueueTaskState;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Job 4: queue tasks through a QUEUE delegator to the stand-in's QUEUE port, which runs them on the
 * example microservice.
 */
class MisaRiaClientQueueTest {

    static MisaRiaDelegator delegator;
    static MisaRiaQueueManagerService queue;

    @BeforeAll
    static void startDelegator() throws Exception {
        delegator = MisaRiaClientUtil.generateOuterMicroserviceLoadBalancerDelegator(PortType.QUEUE, MisaRiaStandInTestSupport.mainServers());
        delegator.start();
        queue = MisaRiaClientUtil.generateRemote(delegator, "example", MisaRiaQueueManagerService.class);
    }

    @AfterAll
    static void stopDelegator() throws Exception {
        delegator.stop();
    }

    static void awaitFinished(String taskId) throws Exception {
        for (int i = 0; i < 300 && queue.getTaskStatusType("q", taskId) == MisaRiaQueueTaskState.TASK_READY_TO_EXECUTE_COMMIT; i++) {
            Thread.sleep(100);
        }
    }

    static MisaRiaQueueReactiveFunction completing(CompletableFuture<Object> result) {
        return new MisaRiaQueueReactiveFunction() {
            public void onSuccess(String taskId, Object o) {
                result.complete(o);
            }

            public void onError(String taskId, Throwable t) {
                result.complete(t);
            }
        };
    }

    @Test
    void putTasksReadStatusAndResultThenRemove() throws Exception {
        String add = queue.putTaskInput("q", "example", "exampleService", "add", new Object[]{2, 3});
        String greet = queue.putTaskInput("q", "example", "exampleService", "greet", new Object[]{"Ann"});
        assertNotEquals(add, greet);
        awaitFinished(add);
        awaitFinished(greet);
        assertEquals(MisaRiaQueueTaskState.TASK_FINISHED_WITH_RESULT_COMMIT, queue.getTaskStatusType("q", add));
        assertEquals(5, (Integer) queue.getTaskResult("q", add));
        assertEquals("Hello, Ann!", queue.getTaskResult("q", greet));
        queue.removeAllTaskInformation("q", add);
        assertThrows(MisaRiaCommandException.class, () -> queue.getTaskStatusType("q", add));
        assertEquals("Hello, Ann!", queue.getTaskResult("q", greet));
    }

    @Test
    void clientQueueUtilCallsTheFunctionWithResultOrError() throws Exception {
        MisaRiaClientQueueUtil util = new MisaRiaClientQueueUtil("q", queue, 30_000L, 2, 2, 100, 50, MisaRiaLoggerOverSLF4JImpl.getInstance());
        assertThrows(IllegalStateException.class, () -> util.registerFunctionOnTaskResult("t", completing(new CompletableFuture<>())));
        util.start();
        try {
            CompletableFuture<Object> sum = new CompletableFuture<>(), failure = new CompletableFuture<>(), missing = new CompletableFuture<>();
            util.registerFunctionOnTaskResult(util.putTaskInput("example", "exampleService", "add", new Object[]{20, 22}), completing(sum));
            util.registerFunctionOnTaskResult(util.putTaskInput("example", "exampleService", "fail", new Object[]{"out of stock"}), completing(failure));
            util.registerFunctionOnTaskResult("no-such-task", 1_000L, completing(missing));
            assertEquals(42, sum.get(30, TimeUnit.SECONDS));
            assertTrue(((MisaRiaCommandException) failure.get(30, TimeUnit.SECONDS)).getMessage().contains("out of stock"));
            assertTrue(((IllegalStateException) missing.get(30, TimeUnit.SECONDS)).getMessage().startsWith("timeout"));
        } finally {
            util.stop();
        }
    }

    @Test
    void unknownTaskIdsFail() {
        assertThrows(MisaRiaCommandException.class, () -> queue.getTaskStatusType("q", "no-such-task"));
        assertThrows(MisaRiaCommandException.class, () -> queue.getTaskResult("q", "no-such-task"));
        assertThrows(MisaRiaCommandException.class, () -> queue.removeAllTaskInformation("q", "no-such-task"));
        assertThrows(MisaRiaCommandException.class, () -> queue.putTaskResult("q", "no-such-task", new byte[0]));
    }

    /**
     * A stored result replaces the computed one; it is a serialized MisaRiaOutputParameter.
     */
    @Test
    void putTaskResultStoresTheResult() throws Exception {
        String taskId = queue.putTaskInput("q", "example", "exampleService", "add", new Object[]{1, 1});
        awaitFinished(taskId);
        MisaRiaOutputParameter stored = new MisaRiaOutputParameter();
        stored.setResultObject("stored");
        queue.putTaskResult("q", taskId, MisaRiaFSTSerializerImpl.getInstance().serialize(stored));
        assertEquals("stored", queue.getTaskResult("q", taskId));
    }

    @Test
    void methodsWithoutSequenceAreRefused() {
        MisaRiaInputParameter input = new MisaRiaInputParameter();
        input.setMethodName("setTaskStatusType");
        assertThrows(MisaRiaDelegatorException.class, () -> delegator.delegate(input));
    }

    interface Communication {
        Object on(MisaRiaLoadBalancerCommunicationResultFunction function) throws Throwable;
    }

    /**
     * A balancer of the caller's own, as a queue delegator may be given one.
     */
    static MisaRiaLoadBalancer balancer(Communication communication) {
        return (MisaRiaLoadBalancer) Proxy.newProxyInstance(MisaRiaLoadBalancer.class.getClassLoader(), new Class[]{MisaRiaLoadBalancer.class},
                (proxy, method, args) -> switch (method.getName()) {
                    case "executeBalanceCommunication" -> communication.on((MisaRiaLoadBalancerCommunicationResultFunction) args[2]);
                    case "getHowOftenCheckingServerInMillis" -> 1;
                    default -> null;
                });
    }

    /**
     * The repeat settings given to the constructor are the ones used, and once a put is confirmed
     * a lost reply is not repeated, so the task is not put twice.
     */
    @Test
    void putIsRepeatedAsSetAndNotAfterItsConfirmation() throws Exception {
        MisaRiaInputParameter put = new MisaRiaInputParameter();
        put.setMethodName("putTaskInput");
        put.setParamArray(new Object[]{"q"});
        AtomicInteger calls = new AtomicInteger();
        MisaRiaLoadBalancer refusing = balancer(function -> {
            calls.incrementAndGet();
            throw new MisaRiaDelegatorWithPossibleRepeatException("refused");
        });
        assertThrows(MisaRiaDelegatorException.class, () -> new MisaRiaQueueLoadBalancerDelegatorImpl(refusing, MisaRiaFSTSerializerImpl.getInstance(), 1, 0).delegate(put));
        assertEquals(1, calls.get());

        MisaRiaCommunicationQueueProtocolUtil util = MisaRiaCommunicationQueueProtocolUtil.getInstance();
        AtomicInteger accepted = new AtomicInteger();
        try (ServerSocket server = new ServerSocket(0, 10, InetAddress.getLoopbackAddress())) {
            CompletableFuture.runAsync(() -> {
                while (true) {
                    try (Socket socket = server.accept()) {
                        accepted.incrementAndGet();
                        MisaRiaCommunicationProtocolOutput reply = new MisaRiaCommunicationProtocolOutput();
                        reply.setControlTag(MisaRiaCommunicationProtocolTag.CONTINUE_TRANSMISSION);
                        reply.setTransmissionToken(util.receiveInput(socket).getTransmissionToken());
                        reply.setOutput(MisaRiaFSTSerializerImpl.getInstance().serialize(new MisaRiaOutputParameter()));
                        util.send(socket, reply);
                        util.receiveInput(socket);
                    } catch (Exception e) {
                        return;
                    }
                }
            });
            MisaRiaLoadBalancer closingAfterConfirmation = balancer(function -> {
                try (Socket socket = new Socket(server.getInetAddress(), server.getLocalPort())) {
                    return function.doCommunication(socket);
                }
            });
            assertThrows(MisaRiaDelegatorException.class, () -> new MisaRiaQueueLoadBalancerDelegatorImpl(closingAfterConfirmation, MisaRiaFSTSerializerImpl.getInstance(), 1, 2).delegate(put));
            assertEquals(1, accepted.get());
        }
    }

    /**
     * Every finished task calls its function once: an onSuccess that throws is not called again,
     * and a task finished without result whose information can not be removed ends in onError.
     */
    @Test
    void resultManagerCallsEachFunctionOnce() throws Exception {
        MisaRiaQueueManagerService finished = (MisaRiaQueueManagerService) Proxy.newProxyInstance(MisaRiaQueueManagerService.class.getClassLoader(),
                new Class[]{MisaRiaQueueManagerService.class}, (proxy, method, args) -> switch (method.getName()) {
                    case "getTaskStatusType" -> args[1].equals("with-result") ? MisaRiaQueueTaskState.TASK_FINISHED_WITH_RESULT_COMMIT
                            : MisaRiaQueueTaskState.TASK_FINISHED_WITH_NO_RESULT_COMMIT;
                    case "getTaskResult" -> "result";
                    case "removeAllTaskInformation" -> throw new IllegalStateException("storage down");
                    default -> null;
                });
        MisaRiaClientQueueResultManager manager = new MisaRiaClientQueueResultManager("q", 2, 50, 30_000L, finished, MisaRiaLoggerOverSLF4JImpl.getInstance());
        manager.start();
        try {
            AtomicInteger calls = new AtomicInteger();
            manager.registerFunctionOnTaskResult("with-result", new MisaRiaQueueReactiveFunction() {
                public void onSuccess(String taskId, Object o) {
                    calls.incrementAndGet();
                    throw new IllegalStateException("callback failed");
                }

                public void onError(String taskId, Throwable t) {
                    calls.addAndGet(100);
                }
            });
            CompletableFuture<Object> noResult = new CompletableFuture<>();
            manager.registerFunctionOnTaskResult("no-result", completing(noResult));
            assertTrue(((IllegalStateException) noResult.get(10, TimeUnit.SECONDS)).getCause().getMessage().contains("storage down"));
            Thread.sleep(500);
            assertEquals(1, calls.get());
        } finally {
            manager.stop();
        }
    }
}
