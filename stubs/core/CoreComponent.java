// Stand-in: the help-desk SDK's core component (what its network and user parts are built on), under the made-up
// name core.CoreComponent; kind is the variant its builder asks for.
package core;

public final class CoreComponent {
    public final int kind;

    public CoreComponent(int kind) {
        this.kind = kind;
    }
}
