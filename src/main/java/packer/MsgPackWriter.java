package packer;

import org.msgpack.core.MessageBufferPacker;
import org.msgpack.core.MessagePack;

/**
 * A msgpack packer that collects its output in memory; toByteArray returns what was packed.
 */
public class MsgPackWriter extends MessageBufferPacker {

    MsgPackWriter() {
        super(new MessagePack.PackerConfig());
    }
}
