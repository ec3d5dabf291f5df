// Stand-in for Firebase ML Vision's FirebaseVisionText (no served version): the text found in an image.
package com.google.firebase.ml.vision.text;

public class FirebaseVisionText {

    private final String text;

    public FirebaseVisionText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
