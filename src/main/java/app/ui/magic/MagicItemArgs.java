package app.ui.magic;

import app.domain.entities.Magic;

/**
 * Adds no state or behavior of its own; everything comes from MagicOwner.
 */
public final class MagicItemArgs extends MagicOwner {
        public MagicItemArgs(Magic magic) {
            super(magic);
        }
    }
