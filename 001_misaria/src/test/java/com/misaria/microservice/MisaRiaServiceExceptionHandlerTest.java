/*
 * Checks how service exceptions become MisaRiaExceptionModel objects. A handler taken from the
 * container maps a plain exception to the default code, a prefixed message, HTTP 500 and its stack
 * trace text, and maps a coded exception to its bundle message and its own status. A message
 * producer built directly searches a list of bundle base names in order, by locale. A handler
 * built by hand on that producer resolves the main code, reasons and solutions, falls back to
 * default texts for unknown codes, and keeps additional error codes. Each of the last two tests
 * calls initServer before building producers.
 */
package com.misaria.microservice;

import com.misaria.impl.handler.service.MisaRiaDefaultServiceExceptionHandlerImpl;
import com.misaria.impl.producer.service.errorhttpresponsecode.MisaRiaDefaultErrorHttpResponseStatusProducerImpl;
import com.misaria.impl.producer.service.errormessage.MisaRiaDefaultErrorMessageProducerImpl;
import com.misaria.interfaces.common.exception.base.MisaRiaBaseErrorCodeException;
import com.misaria.interfaces.common.model.exception.MisaRiaExceptionModel;
import com.misaria.interfaces.container.application.MisaRiaApplicationContainer;
import com.misaria.interfaces.handler.service.MisaRiaServiceExceptionHandler;
import com.misaria.interfaces.processor.exception.MisaRiaServiceNotEnabledException;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.misaria.microservice.MisaRiaMicroserviceTestSupport.initServer;
import static com.misaria.microservice.MisaRiaMicroserviceTestSupport.startContainer;
import static org.junit.jupiter.api.Assertions.*;

class MisaRiaServiceExceptionHandlerTest {

    @Test
    void serviceExceptionsBecomeModelsWithBundleMessageAndHttpStatus() throws Exception {
        // Object.class as the configuration gives a container with only its default beans.
        MisaRiaApplicationContainer container = startContainer(Object.class);
        MisaRiaServiceExceptionHandler handler = container.getObject("misaRiaServiceExceptionHandler");

        MisaRiaExceptionModel plain = handler.handleServiceException(new RuntimeException("boom"));
        assertEquals(MisaRiaDefaultServiceExceptionHandlerImpl.DEFAULT_ERROR_CODE, plain.getErrorCode());
        assertEquals("an error occurred during executing service caused by: boom", plain.getErrorMessage());
        // An exception with no code gets 500.
        assertEquals("500 Internal Server Error", plain.getErrorHttpResponseStatus());
        assertTrue(plain.getSourceStackTrace().startsWith("java.lang.RuntimeException: boom"));

        MisaRiaExceptionModel coded = handler.handleServiceException(new MisaRiaServiceNotEnabledException(
                MisaRiaServiceNotEnabledException.DEFAULT_ERROR_CODE, "default text"));
        assertEquals("service is not enabled", coded.getErrorMessage());
        assertEquals("403 Forbidden", coded.getErrorHttpResponseStatus());
        container.stop();
    }

    private static MisaRiaDefaultErrorMessageProducerImpl producer() throws Exception {
        // "missing_bundle" comes first and the later lookups still succeed, so a base name with no
        // bundle does not stop the search.
        return new MisaRiaDefaultErrorMessageProducerImpl(
                new String[]{"missing_bundle", "test_messages", "test_messages2"}, Locale.ENGLISH, "ISO-8859-1", "UTF-8");
    }

    @Test
    void producerSearchesBundlesInOrderByLocaleAndFormatsUtf8Messages() throws Exception {
        initServer(false);
        MisaRiaDefaultErrorMessageProducerImpl producer = producer();
        Object[] seven = {7};
        // With no bundle name and no locale, all bundles are searched under the producer's English
        // locale, and {7} fills the message's placeholder.
        assertEquals("order 7 not found", producer.produceErrorMessage(null, "order.001", seven, null));
        // A key found only in the second listed bundle is still reached after the first one
        // misses.
        assertEquals("second bundle x", producer.produceErrorMessage(null, "only.second", new Object[]{"x"}, null));
        // The Polish locale selects the pl bundle variant, and its non-ASCII letters come back
        // intact.
        assertEquals("zamówienie 7 nie znalezione", producer.produceErrorMessage(null, "order.001", seven, new Locale("pl")));
        // Naming the bundle limits the lookup to it, so its own value for order.001 is returned
        // instead of test_messages' value.
        assertEquals("shadowed", producer.produceErrorMessage("test_messages2", "order.001", null, null));
        // An unknown key gives null, not an exception.
        assertNull(producer.produceErrorMessage(null, "unknown.key", null, null));
    }

    @Test
    void codedReasonsSolutionsUnknownCodesAndNetworkInformation() throws Exception {
        initServer(true);
        MisaRiaDefaultServiceExceptionHandlerImpl handler = new MisaRiaDefaultServiceExceptionHandlerImpl("sample-microservice",
                producer(), new MisaRiaDefaultErrorHttpResponseStatusProducerImpl(new String[]{"global_http_response_status"}), true);
        // Code, default message and message arguments, then an additional code pair, which the
        // model keeps as "db" mapped to "E17".
        MisaRiaBaseErrorCodeException e = new MisaRiaBaseErrorCodeException("order.001", "default", new Object[]{7}, "db", "E17");
        e.addErrorReason("reason.001", "default reason", new Object[]{"apples"});
        // No bundle holds this code, so the default solution text is used.
        e.addErrorSolution("unknown.solution", "default solution", null);

        MisaRiaExceptionModel model = handler.handleServiceException(e);
        assertEquals("order 7 not found", model.getErrorMessage());
        assertEquals("500 Internal Server Error", model.getErrorHttpResponseStatus());
        // The reason code is resolved with its argument, so "apples" fills the bundle message.
        assertEquals("stock of apples is empty", model.getErrorReasons().get(0));
        // With the handler's last flag true, a second reason naming the microservice and host
        // follows the coded one.
        assertTrue(model.getErrorReasons().get(1).startsWith("error occurred in microservice:sample-microservice on host:"));
        assertEquals(List.of("default solution"), model.getErrorSolutions());
        assertEquals(Map.of("db", "E17"), model.getAdditionalErrorCodeMap());

        // An unknown main code leaves the exception's default message as the model's message.
        assertEquals("default", handler.handleServiceException(new MisaRiaBaseErrorCodeException("unknown.code", "default")).getErrorMessage());
    }
}
