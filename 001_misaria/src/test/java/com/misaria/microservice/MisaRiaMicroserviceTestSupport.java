/*
 * Sets up the static containers the way the server does for a microservice, then builds and loads
 * an application container the same way, for tests that need a running Spring-backed container.
 * initServer puts a no-op logger in the system container and a configuration naming
 * UserApplicationContainerProducer in the microservice container. startContainer stores the
 * requested Spring configuration classes in userConfiguration, instantiates the producer from its
 * class name and loads what it returns. userConfiguration is static state read when each container
 * is built, so it must be set before the producer runs.
 */
package com.misaria.microservice;

import com.misaria.common.configuration.microservice.MisaRiaMicroserviceConfiguration;
import com.misaria.common.configuration.microservice.application.MisaRiaMicroserviceApplicationConfiguration;
import com.misaria.common.configuration.microservice.properties.MisaRiaMicroservicePropertiesConfiguration;
import com.misaria.common.container.microservice.MisaRiaMicroserviceContainer;
import com.misaria.common.container.system.MisaRiaSystemContainer;
import com.misaria.impl.container.application.spring.MisaRiaAbstractSpringApplicationContainer;
import com.misaria.impl.logger.impl.empty.MisaRiaEmptyLoggerImpl;
import com.misaria.interfaces.configuration.microservice.container.application.MisaRiaAbstractApplicationContainerProducer;
import com.misaria.interfaces.container.application.MisaRiaApplicationContainer;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.support.AbstractApplicationContext;

import java.io.PrintStream;
import java.io.OutputStream;

/**
 * Plays the server's part: logger and configuration in the containers, the application container
 * made by the producer named in the configuration, then loaded.
 */
public class MisaRiaMicroserviceTestSupport {

    /** Configuration classes of the next container the producer makes. */
    static Class<?>[] userConfiguration;

    /**
     * A Spring application container whose context is built from the configuration classes
     * captured when the instance is made.
     */
    public static class UserSpringApplicationContainer extends MisaRiaAbstractSpringApplicationContainer {
        /**
         * Captured at construction, so a later change of userConfiguration does not affect this
         * instance.
         */
        private final Class<?>[] configuration = userConfiguration;

        @Override
        public AbstractApplicationContext getAbstractApplicationContext() {
            // With no classes captured it returns null rather than an empty context; with classes,
            // the AnnotationConfigApplicationContext constructor registers them and refreshes at
            // once.
            return configuration == null ? null : new AnnotationConfigApplicationContext(configuration);
        }
    }

    public static class UserApplicationContainerProducer extends MisaRiaAbstractApplicationContainerProducer {
        @Override
        public MisaRiaApplicationContainer produceMisaRiaApplicationContainer() {
            return new UserSpringApplicationContainer();
        }
    }

    /**
     * The flag is the only property set; the other properties keep their defaults.
     */
    static void initServer(boolean isInitErrorCauseWithNetworkInformation) {
        MisaRiaSystemContainer.getInstance().setMisaRiaLogger(MisaRiaEmptyLoggerImpl.getInstance());
        MisaRiaMicroserviceConfiguration configuration = new MisaRiaMicroserviceConfiguration();
        configuration.setMicroserviceName("sample-microservice");
        MisaRiaMicroservicePropertiesConfiguration properties = new MisaRiaMicroservicePropertiesConfiguration();
        properties.setInitErrorCauseWithNetworkInformation(isInitErrorCauseWithNetworkInformation);
        configuration.setMisaRiaMicroservicePropertiesConfiguration(properties);
        MisaRiaMicroserviceApplicationConfiguration application = new MisaRiaMicroserviceApplicationConfiguration();
        // The producer is named here by class name and looked up again from the container in
        // startContainer.
        application.setApplicationContainerProducerClassName(UserApplicationContainerProducer.class.getName());
        configuration.setMisaRiaMicroserviceApplicationConfiguration(application);
        MisaRiaMicroserviceContainer.getInstance().setMisaRiaMicroserviceConfiguration(configuration);
    }

    /** Makes the container through the producer named in the configuration and loads it. */
    static MisaRiaApplicationContainer startContainer(Class<?>... configuration) throws Exception {
        initServer(false);
        // Set before the producer makes its container, because the container copies this value
        // when it is constructed.
        userConfiguration = configuration;
        String producerClassName = MisaRiaMicroserviceContainer.getInstance().getMisaRiaMicroserviceConfiguration()
                .getMisaRiaMicroserviceApplicationConfiguration().getApplicationContainerProducerClassName();
        // The producer is found by name as the server would find it, so the configuration entry is
        // exercised; this needs a public no-argument constructor.
        MisaRiaApplicationContainer container = ((MisaRiaAbstractApplicationContainerProducer) Class.forName(producerClassName)
                .getDeclaredConstructor().newInstance()).produceMisaRiaApplicationContainer();
        // Whatever load prints goes to a null stream and is discarded.
        container.load(new PrintStream(OutputStream.nullOutputStream()));
        // The container is registered in the system container only after load has returned.
        MisaRiaSystemContainer.getInstance().setMisaRiaApplicationContainer(container);
        return container;
    }
}
