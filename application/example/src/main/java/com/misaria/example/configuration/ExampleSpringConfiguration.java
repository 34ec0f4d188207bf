package com.misaria.example.configuration;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

import java.util.List;

/**
 * Spring configuration of the example microservice. Only beans whose names match the expressions
 * of misaRiaRegularExpressionToRemotelyEnabled can be called remotely.
 */
@Configuration
@ComponentScan("com.misaria.example.service")
public class ExampleSpringConfiguration {

    @Bean
    public List<String> misaRiaRegularExpressionToRemotelyEnabled() {
        return List.of("exampleService");
    }
}
