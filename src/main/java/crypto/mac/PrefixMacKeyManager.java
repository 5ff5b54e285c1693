package crypto.mac;

import com.google.crypto.tink.Mac;
import com.google.crypto.tink.PrimitiveSet;
import com.google.crypto.tink.PrimitiveWrapper;
import com.google.crypto.tink.Registry;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.logging.Logger;

import com.google.crypto.tink.proto.OutputPrefixType;

import com.google.crypto.tink.subtle.Bytes;

class PrefixMacKeyManager implements  PrimitiveWrapper<Mac, Mac> {
    private static final Logger logger =
            Logger.getLogger(PrefixMacKeyManager.class.getName());

    public static void register() throws GeneralSecurityException {
        Registry.registerPrimitiveWrapper(new PrefixMacKeyManager());
    }

    @Override
    public Class<Mac> getInputPrimitiveClass() {
        return Mac.class;
    }


    @Override
    public Class<Mac> getPrimitiveClass() {
        return Mac.class;
    }

    @Override
    public Mac wrap(
            PrimitiveSet<Mac> primitiveSet) throws GeneralSecurityException {
        return new PrefixMac(primitiveSet);
    }



    /**
     * Mac over all keys of a primitive set. A tag is checked first against the keys whose
     * 5-byte output prefix matches the start of the tag, then against the raw keys.
     * New tags are computed with the primary key and start with its prefix.
     */
    private static class PrefixMac implements Mac {
        private final byte[] legacySuffix = {0};

        private final PrimitiveSet<Mac> primitiveSet;

        private PrefixMac(PrimitiveSet<Mac> primitiveSet) {
            this.primitiveSet = primitiveSet;
        }

        @Override
        public void verifyMac(byte[] tag, byte[] data)
                throws GeneralSecurityException {
            // Tags of 5 bytes or fewer are rejected here, before any key is tried, so this also
            // applies to the raw keys below.
            if (tag.length <= 5) {throw new GeneralSecurityException("tag too short");}
            // The first 5 bytes select the candidate entries, and only the remaining bytes go to
            // each entry's check.
            byte[] prefix = Arrays.copyOf(tag, 5);
            byte[] macNoPrefix =
                Arrays.copyOfRange(tag, 5, tag.length);
            for (PrimitiveSet.Entry<Mac> entry: primitiveSet.getPrimitive(prefix)) {
                try {
                    // LEGACY entries are checked over data combined with legacySuffix, the same
                    // form computeMac builds for a LEGACY primary, so both sides must change together.
                    if (entry.getOutputPrefixType().equals(OutputPrefixType.LEGACY)) {
                        entry.getPrimitive().verifyMac(macNoPrefix, Bytes.concat(data, legacySuffix));
                    } else {
                        entry.getPrimitive().verifyMac(macNoPrefix, data);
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
            for (PrimitiveSet.Entry<Mac> entry: primitiveSet.getRawPrimitives()) {
                // Raw entries get the whole tag, since no prefix was added to it.
                try {entry.getPrimitive().verifyMac(tag, data);
                    return;
                } catch (GeneralSecurityException ex) {
                    // continue as there may be other RAW keys
                }
            }
            // Reached only when no prefixed or raw entry accepted the tag.
            throw new GeneralSecurityException("invalid MAC");
        }

        @Override
        public byte[] computeMac(byte[] data)
                throws GeneralSecurityException {
            // Tags always come from the primary entry, with its prefix placed first.
            if (primitiveSet.getPrimary().getOutputPrefixType().equals(OutputPrefixType.LEGACY)) {
                return Bytes.concat(
                        primitiveSet.getPrimary().getIdentifier(),
                        primitiveSet.getPrimary().getPrimitive().computeMac(Bytes.concat(data, legacySuffix)));
            } else {
                return Bytes.concat(
                        primitiveSet.getPrimary().getIdentifier(),
                        primitiveSet.getPrimary().getPrimitive().computeMac(data));
            }
        }
    }
}
