// Stand-in for the AR engine SDK's callback type (device SDK, not served).
package cn.garretix;

public interface FunctorOfVoid {
    void invoke();
}
