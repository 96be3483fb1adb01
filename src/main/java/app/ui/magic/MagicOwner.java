/*
 * Base type that holds a Magic, fixed when the instance is built.
 */
package app.ui.magic;

import app.domain.entities.Magic;

public abstract class MagicOwner {
    public final Magic magic;

    public MagicOwner(Magic magic) {
        this.magic = magic;
    }
}
