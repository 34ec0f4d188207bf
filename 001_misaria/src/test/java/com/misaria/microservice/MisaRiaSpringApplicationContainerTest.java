/*
 * Starts application containers from user configuration classes and checks bean lookup, default
 * beans, remote access and stop. Beans are private to remote callers by default. The PUBLIC
 * annotation opens one bean, a misaRiaAccessServices bean set to PUBLIC opens every bean, and a
 * misaRiaRegularExpressionToRemotelyEnabled list of patterns decides access by matching. The
 * container is also a MisaRiaBeanConfiguration, which answers hasBeanRemoteAccess per bean name.
 */
package com.misaria.microservice;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.misaria.interfaces.container.application.MisaRiaApplicationContainer;
import com.misaria.interfaces.container.application.configuration.MisaRiaBeanConfiguration;
import com.misaria.interfaces.container.application.exception.MisaRiaApplicationContainerException;
import com.misaria.interfaces.service.access.annotation.MisaRiaServiceAccessMode;
import com.misaria.interfaces.service.access.enums.MisaRiaServiceAccessModeEnum;
import com.misaria.interfaces.service.sequence.MisaRiaParamArraySequence;
import com.misaria.interfaces.service.sequencer.MisaRiaMultiParamsServiceSequencer;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.support.AbstractApplicationContext;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static com.misaria.microservice.MisaRiaMicroserviceTestSupport.startContainer;
import static org.junit.jupiter.api.Assertions.*;

class MisaRiaSpringApplicationContainerTest {

    public static class OrderService {
    }

    @MisaRiaServiceAccessMode(mode = MisaRiaServiceAccessModeEnum.PUBLIC)
    public static class PublicService {
    }

    @Configuration
    static class UserConfiguration {
        @Bean
        public OrderService orderService() {
            return new OrderService();
        }

        @Bean
        public PublicService publicService() {
            return new PublicService();
        }

        @Bean
        public Locale locale() {
            return Locale.GERMAN;
        }

        /**
         * This bean shares its name with the serializer the default JSON sequence uses, so
         * INDENT_OUTPUT shows in that sequence's output.
         */
        @Bean
        public ObjectMapper jacksonJsonSerializer() {
            return new ObjectMapper().enable(SerializationFeature.INDENT_OUTPUT);
        }
    }

    @Configuration
    static class AllPublic {
        @Bean
        public MisaRiaServiceAccessModeEnum misaRiaAccessServices() {
            return MisaRiaServiceAccessModeEnum.PUBLIC;
        }
    }

    @Configuration
    static class ByRegularExpressions {
        @Bean
        public List<String> misaRiaRegularExpressionToRemotelyEnabled() {
            return List.of("^order", "^Publ");
        }
    }

    @Configuration
    static class BadRegularExpression {
        @Bean
        public List<String> misaRiaRegularExpressionToRemotelyEnabled() {
            return List.of("(");
        }
    }

    @Test
    void loadRegistersDefaultBesideUserBeansDecidesRemoteAccessAndStopCloses() throws Throwable {
        MisaRiaApplicationContainer container = startContainer(UserConfiguration.class);
        MisaRiaBeanConfiguration access = (MisaRiaBeanConfiguration) container;

        assertInstanceOf(OrderService.class, container.getObject("orderService"));
        assertEquals(Locale.GERMAN, container.getObject("locale"));
        // No user bean of this name exists, so the container's default PRIVATE is in place.
        assertEquals(MisaRiaServiceAccessModeEnum.PRIVATE, container.getObject("misaRiaAccessServices"));
        assertInstanceOf(MisaRiaMultiParamsServiceSequencer.class, container.getObject("jacksonParamArrayJsonInOutSequence"));
        // the default sequence is built on the user's serializer of the same name
        MisaRiaParamArraySequence toJson = container.getObject("misaRiaObjectToJsonParamArraySequenceJacksonImpl");
        // Carriage returns are removed so the compared text does not depend on the platform line
        // separator.
        assertEquals("{\n  \"a\" : 1\n}", toJson.sequence(Map.of("a", 1))[0].toString().replace("\r", ""));

        assertFalse(access.hasBeanRemoteAccess("orderService"));
        assertTrue(access.hasBeanRemoteAccess("publicService"));
        // Only beans opened one by one are listed; orderService has no annotation and stays out.
        assertEquals(Set.of("publicService"), container.getRemotelyBeanNameSet());

        AbstractApplicationContext context = container.getApplicationContainerCore();
        container.stop();
        // stop closes the Spring context, and the container then refuses lookups with its own
        // exception.
        assertFalse(context.isActive());
        assertThrows(MisaRiaApplicationContainerException.class, () -> container.getObject("orderService"));
    }

    @Test
    void publicAccessServicesOpensEveryBean() throws Exception {
        MisaRiaApplicationContainer container = startContainer(UserConfiguration.class, AllPublic.class);
        assertTrue(((MisaRiaBeanConfiguration) container).hasBeanRemoteAccess("orderService"));
        // When every bean is public, no bean is listed in the remote name set.
        assertTrue(container.getRemotelyBeanNameSet().isEmpty());
        container.stop();
    }

    @Test
    void regularExpressionsMatchBeanNamesAtLoadAndClassNamesLaterInsteadOfTheAnnotation() throws Exception {
        MisaRiaApplicationContainer container = startContainer(UserConfiguration.class, ByRegularExpressions.class);
        MisaRiaBeanConfiguration access = (MisaRiaBeanConfiguration) container;
        // "^order" matches the bean name orderService while loading, and "^Publ" matches no bean
        // name, since names start in lower case.
        assertEquals(Set.of("orderService"), container.getRemotelyBeanNameSet());
        // publicService is still granted when asked directly; the test name puts this down to
        // matching class names at that point.
        assertTrue(access.hasBeanRemoteAccess("publicService"));
        // Neither pattern fits Locale, so the locale bean stays closed.
        assertFalse(access.hasBeanRemoteAccess("locale"));
        container.stop();
    }

    @Test
    void loadAndGetObjectFailures() throws Exception {
        // A null array of configuration classes fails the load with the container's exception.
        assertThrows(MisaRiaApplicationContainerException.class, () -> startContainer((Class<?>[]) null));
        // "(" is not a valid regular expression, so the load fails instead of starting with no
        // pattern.
        assertThrows(MisaRiaApplicationContainerException.class,
                () -> startContainer(UserConfiguration.class, BadRegularExpression.class));
        MisaRiaApplicationContainer container = startContainer(UserConfiguration.class);
        MisaRiaApplicationContainerException e =
                assertThrows(MisaRiaApplicationContainerException.class, () -> container.getObject("missingBean"));
        assertTrue(e.getMessage().startsWith("bean not found by name:missingBean"));
        container.stop();
    }
}
