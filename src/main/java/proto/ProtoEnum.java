package proto;

/**
 * An enum with its own protobuf numbers; ProtobufWriter writes getNumber() instead of the ordinal.
 */
public interface ProtoEnum {
    int getNumber();
}
