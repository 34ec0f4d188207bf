/*
 * A single no-argument callback that the container's informNotifiers calls on each registered
 * listener.
 */
package com.misaria.common.container.notifier;

public interface MisaRiaCommonProgrammingContainerChangeNotifier {
    void notifyChange();
}
