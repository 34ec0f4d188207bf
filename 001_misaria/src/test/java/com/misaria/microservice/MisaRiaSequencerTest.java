/*
 * Runs a container with a user bean "greeter" and checks that each default sequencer calls the
 * method named in the thread's service context. call() puts a MisaRiaServiceContext carrying the
 * bean and method name into a thread-local through MisaRiaUtil, then passes text parameters to the
 * sequencer's doSequence. clearContext removes that thread-local after each test, so no context
 * carries over into the next test. Inputs are made with the matching to-text sequence bean, and
 * each result is compared with that same sequence's rendering of the expected value.
 */
package com.misaria.microservice;

import com.misaria.common.context.service.MisaRiaServiceContext;
import com.misaria.impl.util.MisaRiaUtil;
import com.misaria.interfaces.container.application.MisaRiaApplicationContainer;
import com.misaria.interfaces.service.sequence.MisaRiaParamArraySequence;
import com.misaria.interfaces.service.sequencer.MisaRiaMultiParamsServiceSequencer;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import static com.misaria.microservice.MisaRiaMicroserviceTestSupport.startContainer;
import static org.junit.jupiter.api.Assertions.*;

class MisaRiaSequencerTest {

    /**
     * Public class with a public field, so the serializers can build and read it.
     */
    public static class Person {
        public String name;
    }

    static Person person(String name) {
        Person person = new Person();
        person.name = name;
        return person;
    }

    /**
     * Covers two parameters, a user class as parameter and result, and a method that throws.
     */
    public static class Greeter {
        public String greet(String name, int times) {
            return name + "-" + times;
        }

        public Person hello(Person person) {
            return person("hello " + person.name);
        }

        public String fail() {
            throw new IllegalStateException("service failed");
        }
    }

    @Configuration
    static class UserConfiguration {
        @Bean
        public Greeter greeter() {
            return new Greeter();
        }
    }

    /**
     * Shared by all tests of the class: started once in start() and stopped once in stop().
     */
    private static MisaRiaApplicationContainer container;

    @BeforeAll
    static void start() throws Exception {
        container = startContainer(UserConfiguration.class);
    }

    @AfterAll
    static void stop() throws Exception {
        container.stop();
    }

    @AfterEach
    void clearContext() {
        MisaRiaUtil.removeThreadLocal();
    }

    /** Calls bean "greeter" through the named sequencer, as the server does for a request. */
    private static Object call(String sequencerName, String methodName, Object... texts) throws Throwable {
        MisaRiaServiceContext context = new MisaRiaServiceContext();
        // The target bean and method come from the context, not from the arguments of doSequence.
        context.setCurrentlyServiceName("greeter");
        context.setCurrentlyMethodName(methodName);
        MisaRiaUtil.setMisaRiaServiceContext(context);
        return ((MisaRiaMultiParamsServiceSequencer) container.getObject(sequencerName)).doSequence(texts);
    }

    @Test
    void eachDefaultSequencerCallsTheNamedMethodWithTextsAndReturnsText() throws Throwable {
        // Each row pairs a sequencer with the sequence bean that writes parameters in the same
        // format and library.
        String[][] sequencerAndToText = {
                {"defaultParamArrayXmlInOutSequence", "misaRiaObjectToXMLParamArraySequenceDefaultImpl"},
                {"xStreamParamArrayXmlInOutSequence", "misaRiaObjectToXMLParamArraySequenceXStreamImpl"},
                {"xStreamParamArrayJsonInOutSequence", "misaRiaObjectToJsonParamArraySequenceXStreamImpl"},
                {"jacksonParamArrayXmlInOutSequence", "misaRiaObjectToXMLParamArraySequenceJacksonImpl"},
                {"jacksonParamArrayJsonInOutSequence", "misaRiaObjectToJsonParamArraySequenceJacksonImpl"},
        };
        for (String[] names : sequencerAndToText) {
            MisaRiaParamArraySequence toText = container.getObject(names[1]);
            // "Ann" and 3 become two texts, and the assert requires the int at index 1 to travel
            // as a String as well.
            Object[] texts = toText.sequence("Ann", 3);
            assertInstanceOf(String.class, texts[1], names[0]);
            // greet("Ann", 3) returns "Ann-3", so the expected value is element 0 of that string's
            // rendering.
            assertEquals(toText.sequence("Ann-3")[0], call(names[0], "greet", texts), names[0]);
            // a class of the user's, as parameter and result
            assertEquals(toText.sequence(person("hello Ann"))[0], call(names[0], "hello", toText.sequence(person("Ann"))), names[0]);
        }
    }

    @Test
    void missingMethodServiceExceptionAndBadTextFail() {
        // greet takes two parameters, so a single text fails the lookup by name and parameter
        // count.
        NoSuchMethodException missing = assertThrows(NoSuchMethodException.class,
                () -> call("jacksonParamArrayJsonInOutSequence", "greet", "\"Ann\""));
        assertEquals("method:greet with 1 parameters not found in bean:greeter", missing.getMessage());
        // the service's own exception, not the reflection wrapper
        assertEquals("service failed",
                assertThrows(IllegalStateException.class, () -> call("jacksonParamArrayXmlInOutSequence", "fail")).getMessage());
        // "three" cannot become an int; the message counts from zero, so parameter:1 is the second
        // text.
        IllegalArgumentException bad = assertThrows(IllegalArgumentException.class,
                () -> call("jacksonParamArrayJsonInOutSequence", "greet", "\"Ann\"", "three"));
        assertTrue(bad.getMessage().startsWith("an error occurred during turning parameter:1 into type:int"));
    }
}
