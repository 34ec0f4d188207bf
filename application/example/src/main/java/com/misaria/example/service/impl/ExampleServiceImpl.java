package com.misaria.example.service.impl;

import com.misaria.example.service.interfaces.ExampleService;
import org.springframework.stereotype.Service;

/**
 * Implementation of the example service, a Spring bean named as the proxy expects.
 */
@Service("exampleService")
public class ExampleServiceImpl implements ExampleService {

    @Override
    public int add(int a, int b) {
        return a + b;
    }

    @Override
    public String greet(String name) {
        return "Hello, " + name + "!";
    }

    @Override
    public String fail(String reason) {
        throw new IllegalStateException(reason);
    }
}
