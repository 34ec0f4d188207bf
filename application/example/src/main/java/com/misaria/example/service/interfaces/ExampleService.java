package com.misaria.example.service.interfaces;

/**
 * The example microservice's remote interface; clients call it through a proxy of
 * MisaRiaClientUtil.generateRemote, which names the bean "exampleService".
 */
public interface ExampleService {

    int add(int a, int b);

    String greet(String name);

    /**
     * Always throws IllegalStateException with the given reason.
     */
    String fail(String reason);
}
