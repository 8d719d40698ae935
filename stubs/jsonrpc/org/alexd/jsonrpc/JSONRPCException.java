// Stand-in for android-json-rpc's JSONRPCException.
package org.alexd.jsonrpc;

public class JSONRPCException extends Exception {

    public JSONRPCException(Object error) {
        super(String.valueOf(error));
    }

    public JSONRPCException(String message, Throwable cause) {
        super(message, cause);
    }
}
