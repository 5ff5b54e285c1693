package packer;

public final class MsgPackWriterFactory {

    private MsgPackWriterFactory() {}

    public static MsgPackWriter create() {
        return new MsgPackWriter();
    }
}
