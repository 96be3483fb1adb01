// Stand-in: the measurement host's settings component that its services read through getLogger(), under the made-up
// name core.BlurHashState; none of its members is read yet.
package core;

public class BlurHashState {
}
