package com.misaria.stubs;

import com.misaria.example.service.interfaces.ExampleService;
import com.misaria.impl.client.command.MisaRiaCommandImpl;
import com.misaria.impl.client.util.MisaRiaClientUtil;
import com.misaria.impl.handler.service.MisaRiaDefaultServiceExceptionHandlerImpl;
import com.misaria.impl.serialize.java.MisaRiaJavaSerializerImpl;
import com.misaria.interfaces.client.command.exception.MisaRiaCommandException;
import com.misaria.interfaces.client.delegator.MisaRiaDelegator;
import com.misaria.interfaces.common.enums.PortType;
import com.misaria.interfaces.common.to.MisaRiaInputParameter;
import com.misaria.interfaces.common.to.MisaRiaOutputParameter;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Jobs 2 and 3: calls through the JLRMC delegator of an OUTER_CLIENT round robin balancer to the
 * example microservice hosted by the stand-in.
 */
class MisaRiaClientRemoteCallTest {

    static MisaRiaDelegator delegator;

    @BeforeAll
    static void startDelegator() throws Exception {
        delegator = MisaRiaClientUtil.generateOuterMicroserviceLoadBalancerDelegator(PortType.JLRMC, MisaRiaStandInTestSupport.mainServers());
        delegator.start();
    }

    @AfterAll
    static void stopDelegator() throws Exception {
        delegator.stop();
    }

    static MisaRiaInputParameter input(String serviceName, String methodName, Object... params) {
        MisaRiaInputParameter input = new MisaRiaInputParameter();
        input.setApplicationName("example");
        input.setServiceName(serviceName);
        input.setMethodName(methodName);
        input.setParamArray(params);
        return input;
    }

    @Test
    void remoteProxyCallsTheExampleService() throws Exception {
        ExampleService exampleService = MisaRiaClientUtil.generateRemote(delegator, "example", ExampleService.class);
        assertEquals(5, exampleService.add(2, 3));
        assertEquals("Hello, Ann!", exampleService.greet("Ann"));
        MisaRiaCommandException thrown = assertThrows(MisaRiaCommandException.class, () -> exampleService.fail("out of stock"));
        assertTrue(thrown.getMessage().contains("out of stock"), thrown.getMessage());
        assertEquals(MisaRiaDefaultServiceExceptionHandlerImpl.DEFAULT_ERROR_CODE, thrown.getErrorCode());
        Throwable remote = MisaRiaJavaSerializerImpl.getInstance().deserialize(thrown.getThrowableAsByteArray());
        assertEquals(IllegalStateException.class, remote.getClass());
        assertEquals("out of stock", remote.getMessage());
    }

    @Test
    void delegateAndCommandReturnTheResultObject() throws Exception {
        MisaRiaOutputParameter output = delegator.delegate(input("exampleService", "add", 20, 22));
        assertFalse(output.isExecutedServiceError());
        assertEquals(42, (Integer) output.getResultObject());
        assertEquals("Hello, Bob!", new MisaRiaCommandImpl(delegator).executeWitResult(input("exampleService", "greet", "Bob")));
    }

    @Test
    void unknownMicroservicesAreRefused() throws Exception {
        ExampleService elsewhere = MisaRiaClientUtil.generateRemote(delegator, "unknown", ExampleService.class);
        assertThrows(MisaRiaCommandException.class, () -> elsewhere.add(1, 2));
    }
}
