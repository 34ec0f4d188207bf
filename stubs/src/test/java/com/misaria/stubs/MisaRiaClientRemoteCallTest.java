package com.misaria.stubs;

import com.misaria.example.service.interfaces.ExampleService;
import com.misaria.impl.client.command.MisaRiaCommandImpl;
import com.misaria.impl.client.util.MisaRiaClientUtil;
import com.misaria.impl.handler.service.MisaRiaDefaultServiceExceptionHandlerImpl;
import com.misaria.interfaces.client.command.exception.MisaRiaCommandException;
import com.misaria.interfaces.client.delegator.MisaRiaDelegator;
import com.misaria.interfaces.common.enums.PortType;
import com.misaria.interfaces.common.to.MisaRiaInputParameter;
import com.misaria.interfaces.common.to.MisaRiaOutputParameter;
import com.misaria.interfaces.processor.exception.MisaRiaServiceNotEnabledException;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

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
    void remoteProxyCallsTheExampleService() {
        ExampleService exampleService = MisaRiaClientUtil.generateRemote(delegator, "example", ExampleService.class);
        assertEquals(5, exampleService.add(2, 3));
        assertEquals(-4, exampleService.add(-7, 3));
        assertEquals("Hello, Ann!", exampleService.greet("Ann"));
        MisaRiaCommandException thrown = assertThrows(MisaRiaCommandException.class, () -> exampleService.fail("out of stock"));
        assertTrue(thrown.getMessage().contains("out of stock"), thrown.getMessage());
        assertEquals(MisaRiaDefaultServiceExceptionHandlerImpl.DEFAULT_ERROR_CODE, thrown.getErrorCode());
    }

    @Test
    void delegateAndCommandReturnTheResultObject() throws Exception {
        MisaRiaOutputParameter output = delegator.delegate(input("exampleService", "add", 20, 22));
        assertFalse(output.isExecutedServiceError());
        assertEquals(42, (Integer) output.getResultObject());
        assertEquals("Hello, Bob!", new MisaRiaCommandImpl(delegator).executeWitResult(input("exampleService", "greet", "Bob")));
    }

    /**
     * An input naming a sequencer bean runs through it: the default XML sequence decodes the
     * XMLEncoder texts and encodes the result.
     */
    @Test
    void namedSequencerConvertsParametersAndResult() throws Exception {
        ByteArrayOutputStream xml = new ByteArrayOutputStream();
        try (XMLEncoder encoder = new XMLEncoder(xml)) {
            encoder.writeObject("Eve");
        }
        MisaRiaInputParameter input = input("exampleService", "greet", xml.toString(StandardCharsets.UTF_8));
        input.setSequenceName("defaultParamArrayXmlInOutSequence");
        String result = (String) new MisaRiaCommandImpl(delegator).executeWitResult(input);
        try (XMLDecoder decoder = new XMLDecoder(new ByteArrayInputStream(result.getBytes(StandardCharsets.UTF_8)))) {
            assertEquals("Hello, Eve!", decoder.readObject());
        }
    }

    @Test
    void beansNotEnabledRemotelyAndUnknownMicroservicesAreRefused() throws Exception {
        MisaRiaOutputParameter output = delegator.delegate(input("misaRiaServiceExceptionHandler", "getHandleExceptionErrorMessage"));
        assertTrue(output.isExecutedServiceError());
        assertEquals(MisaRiaServiceNotEnabledException.DEFAULT_ERROR_CODE, output.getMisaRiaExceptionModel().getErrorCode());
        ExampleService elsewhere = MisaRiaClientUtil.generateRemote(delegator, "unknown", ExampleService.class);
        assertThrows(MisaRiaCommandException.class, () -> elsewhere.add(1, 2));
    }
}
