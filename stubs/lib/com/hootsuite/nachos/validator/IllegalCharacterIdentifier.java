// Stand-in for com.hootsuite.nachos.validator.IllegalCharacterIdentifier (nachos 1.1.1, not served by the registry).
package com.hootsuite.nachos.validator;

/** Says whether a typed character is kept out of a NachoTextView. */
public interface IllegalCharacterIdentifier {

    boolean isCharacterIllegal(Character c);
}
