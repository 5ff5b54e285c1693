/*
 * Checks FormatUtils' phone and e-mail rules and how it groups a phone number as it is typed.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The entries the sign-in, sign-up and contact forms accept, and the phone number as typed. */
@RunWith(RobolectricTestRunner.class)
public class SignInEntryRulesTest {

    @Test
    public void phoneNeedsTenDigitsAfterTheCountryCodeAndEmailAnAddress() {
        // Ten digits grouped as "(555) 123-4567" after +1 are accepted, so the validator accepts
        // the grouped form; nine or eleven bare digits after +1 are refused.
        assertTrue(FormatUtils.isValidPhone("+1" + FormatUtils.format("5551234567")));
        assertFalse(FormatUtils.isValidPhone("+1555123456"));
        assertFalse(FormatUtils.isValidPhone("+155512345678"));
        // isValidSecret accepts a full address and refuses one with nothing after "@" as well as
        // empty text.
        assertTrue(FormatUtils.isValidSecret("driver@example.com"));
        assertFalse(FormatUtils.isValidSecret("driver@"));
        assertFalse(FormatUtils.isValidSecret(""));
    }

    @Test
    public void phoneIsGroupedAsItIsTyped() {
        assertEquals("555", FormatUtils.format("555"));
        // Once more than three digits are typed, the first three are wrapped in parentheses and
        // followed by a space.
        assertEquals("(555) 12", FormatUtils.format("55512"));
        // Brackets, spaces and dashes already typed are ignored and an eleventh digit is dropped,
        // so "(555) 123-45678" becomes "(555) 123-4567".
        assertEquals("(555) 123-4567", FormatUtils.format("(555) 123-45678"));
    }
}
