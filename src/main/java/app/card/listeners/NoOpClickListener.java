package app.card.listeners;

import com.hootsuite.nachos.validator.IllegalCharacterIdentifier;

/**
 * Stateless shared instance that lets every character through.
 */
public final class NoOpClickListener implements IllegalCharacterIdentifier {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public boolean isCharacterIllegal(Character c) {
        return false;
    }
}
