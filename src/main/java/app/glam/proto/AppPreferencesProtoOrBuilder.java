// What AppPreferencesProto and its Builder share, as protoc writes it beside a lite message.
package app.glam.proto;

public interface AppPreferencesProtoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
