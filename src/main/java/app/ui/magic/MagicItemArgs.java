package app.ui.magic;

import app.domain.entities.Magic;

/**
 * Adds no state or behavior of its own; everything comes from MagicHolder.
 */
public final class MagicItemArgs extends MagicHolder {
        public MagicItemArgs(Magic magic) {
            super(magic);
        }
    }
