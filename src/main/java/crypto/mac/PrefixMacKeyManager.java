package crypto.mac;

import i2.o_2;
import i2.p_2;
import i2.q_2;
import i2.r_2;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.logging.Logger;

import p2.I_2;

import q2.g_2;

class PrefixMacKeyManager implements  q_2<o_2, o_2> {
    private static final Logger logger =
            Logger.getLogger(PrefixMacKeyManager.class.getName());

    public static void register() throws GeneralSecurityException {
        r_2.r(new PrefixMacKeyManager());
    }

    @Override
    public Class<o_2> a() {
        return o_2.class;
    }


    @Override
    public Class<o_2> b() {
        return o_2.class;
    }

    @Override
    public o_2 c(
            p_2<o_2> primitiveSet) throws GeneralSecurityException {
        return new PrefixMac(primitiveSet);
    }



    /**
     * Mac over all keys of a primitive set. A tag is checked first against the keys whose
     * 5-byte output prefix matches the start of the tag, then against the raw keys.
     * New tags are computed with the primary key and start with its prefix.
     */
    private static class PrefixMac implements o_2 {
        private final byte[] legacySuffix = {0};

        private final p_2<o_2> primitiveSet;

        private PrefixMac(p_2<o_2> primitiveSet) {
            this.primitiveSet = primitiveSet;
        }

        @Override
        public void a(byte[] tag, byte[] data)
                throws GeneralSecurityException {
            // Tags of 5 bytes or fewer are rejected here, before any key is tried, so this also
            // applies to the raw keys below.
            if (tag.length <= 5) {throw new GeneralSecurityException("tag too short");}
            // The first 5 bytes select the candidate entries, and only the remaining bytes go to
            // each entry's check.
            byte[] prefix = Arrays.copyOf(tag, 5);
            byte[] macNoPrefix =
                Arrays.copyOfRange(tag, 5, tag.length);
            for (p_2.b_2<o_2> entry: primitiveSet.c(prefix)) {
                try {
                    // LEGACY entries are checked over data combined with legacySuffix, the same
                    // form b builds for a LEGACY primary, so both sides must change together.
                    if (entry.b().equals(I_2.LEGACY)) {
                        entry.c().a(macNoPrefix, g_2.a(data, legacySuffix));
                    } else {
                        entry.c().a(macNoPrefix, data);
                    }
                    // Mac verification succeeded and we have found a key matching the prefix.
                    return;
                } catch (GeneralSecurityException ex) {
                    // A prefix can match more than one entry, so a failure is logged and the next
                    // entry is tried.
                    logger.info("tag prefix matches a key, but cannot verify: " + ex);
                }
            }
            // Let's try all the RAW keys.
            for (p_2.b_2<o_2> entry: primitiveSet.e()) {
                // Raw entries get the whole tag, since no prefix was added to it.
                try {entry.c().a(tag, data);
                    return;
                } catch (GeneralSecurityException ex) {
                    // continue as there may be other RAW keys
                }
            }
            // Reached only when no prefixed or raw entry accepted the tag.
            throw new GeneralSecurityException("invalid MAC");
        }

        @Override
        public byte[] b(byte[] data)
                throws GeneralSecurityException {
            // Tags always come from the primary entry, with its prefix placed first.
            if (primitiveSet.b().b().equals(I_2.LEGACY)) {
                return g_2.a(
                        primitiveSet.b().a(),
                        primitiveSet.b().c().b(g_2.a(data, legacySuffix)));
            } else {
                return g_2.a(
                        primitiveSet.b().a(),
                        primitiveSet.b().c().b(data));
            }
        }
    }
}
