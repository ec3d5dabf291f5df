/*
 * Success handler for Firebase ML Kit text recognition, created for the cards fragment. Each field
 * is pulled from the full recognised text on its own, so one field's match never narrows the
 * search for another. The results are only logged and printed; the stored owner is never passed
 * any of them.
 */
package app.card.actions;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.i18n.phonenumbers.PhoneNumberMatch;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.google.firebase.ml.vision.text.FirebaseVisionText;

public class OcrSuccessListener implements OnSuccessListener {
   public final CardsFragment owner;

   public OcrSuccessListener(CardsFragment owner) {
      this.owner = owner;
   }

   // Picks name, phone numbers, e-mail, website and address out of the recognised text and logs them
   @Override
   public void onSuccess(Object result) {
      FirebaseVisionText textResult = (FirebaseVisionText) result;
      StringBuilder name = new StringBuilder();
      StringBuilder phoneNumbers = new StringBuilder();
      StringBuilder email = new StringBuilder();
      StringBuilder website = new StringBuilder();
      StringBuilder address = new StringBuilder();
      Log.d("CardsFragment", new StringBuilder("TextResult FULL TEXT :- ").append(textResult.getText()).toString());
      String text = textResult.getText();
      System.out.println("Getting the Name");
      // Flag 8 is Pattern.MULTILINE. The name is the first run of 5 to 20 characters from the
      // class, so "Sales Team\nCEO" yields "Sales Team".
      Matcher nameMatcher = Pattern.compile("[A-z ]{5,20}", 8).matcher(text);
      if (nameMatcher.find()) {
         System.out.println(nameMatcher.group());
         name.append(nameMatcher.group());
      }

      text = textResult.getText();
      System.out.println("Getting the email");
      // Only the first match is kept, so a second e-mail on the card is dropped.
      Matcher emailMatcher = Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+.[A-Za-z]{2,64}", 8).matcher(text);
      if (emailMatcher.find()) {
         System.out.println(emailMatcher.group());
         email.append(emailMatcher.group());
      }

      text = textResult.getText();
      PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
      String country = Locale.getDefault().getCountry();
      // Numbers are parsed using the device locale's country, with VALID leniency and no limit on
      // tries. Each raw match is followed by a comma, so two numbers give "a,b,".
      for (PhoneNumberMatch match : phoneNumberUtil.findNumbers(text, country, PhoneNumberUtil.Leniency.VALID, Long.MAX_VALUE)) {
         phoneNumbers.append(match.rawString());
         phoneNumbers.append(",");
      }

      text = textResult.getText();
      // No flags are given here, so ^ and $ match only at the start and end of the whole text.
      Matcher websiteMatcher = Pattern.compile("^((https?|ftp)://|(www|ftp)\\.)?[a-z0-9-]+(\\.[a-z0-9-]+)+([/?].*)?$").matcher(text);
      if (websiteMatcher.find()) {
         website.append(websiteMatcher.group());
      }

      text = textResult.getText();
      // The address is the first run of at least 15 characters from the letters, digits, spaces
      // and "-,./" class.
      Matcher addressMatcher = Pattern.compile("[A-z0-9-,./ ]{15,}").matcher(text);
      if (addressMatcher.find()) {
         address.append(addressMatcher.group());
      }

      Log.d("CardsFragment", new StringBuilder("TextResult Name :- ").append(name.toString()).toString());
      Log.d("CardsFragment", "TextResult PhoneNumber :- " + phoneNumbers.toString());
      Log.d("CardsFragment", "TextResult Email :- " + email.toString());
      Log.d("CardsFragment", "TextResult Website :- " + website.toString());
      Log.d("CardsFragment", "TextResult Address :- " + address.toString());
   }
}
