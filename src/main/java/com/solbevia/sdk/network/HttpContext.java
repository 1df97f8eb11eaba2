/*
 * Offers overloads for a POST with a form map, a POST with a JSON body, and a GET. Each takes a
 * URL, a listener and a request code, plus an optional mix of token, response class and option. As
 * written, every overload returns 1 and does nothing else, and the two private result handlers
 * have empty bodies. Overloads with the same parameter types are told apart only by argument
 * order, so callers must pass arguments in the exact order of the overload they mean.
 */
package com.solbevia.sdk.network;

import java.util.Map;

import org.json.JSONObject;

public class  HttpContext {

    private void dealResultFailure(int requestCode, String errorCode, Exception exception, UrlHttpListener urlHttpListener, int option){
    }

    private void dealResultSuccess(String responseText, UrlHttpListener urlHttpListener, int requestCode, Class clazz){
    }

    public int postMap(String url, Map params, final UrlHttpListener urlHttpListener, int requestCode){
        return 1;
    }

    /**
     * A literal null as the fifth argument matches both this Class overload and the String token
     * overload below, so it does not compile without a cast.
     */
    public int postMap(String url, Map params, final UrlHttpListener urlHttpListener, int requestCode, Class clazz){
        return 1;
    }
    public int postMap(String url, Map params, final UrlHttpListener urlHttpListener, int requestCode, String token){
        return 1;
    }

    public int postMap(String url, Map params, final UrlHttpListener urlHttpListener, int requestCode, Class clazz, int option){
        return 1;
    }

    public int postMap(String url, Map params, final UrlHttpListener urlHttpListener, int requestCode, int option){
        return 1;
    }

    public int postMap(String url, Map params, final UrlHttpListener urlHttpListener, int requestCode, String token, int option){
        return 1;
    }

    /**
     * Takes class, token and option in that order, while the overload below takes the token before
     * the class.
     */
    public int postMap(String url, Map params, final UrlHttpListener urlHttpListener, int requestCode, Class clazz, String token, int option ){
        return 1;
    }

    public int postMap(String url, Map params, final UrlHttpListener urlHttpListener, int requestCode, String token, Class clazz){
        return 1;
    }
    public int postJson(String url, JSONObject jsonObject, final UrlHttpListener urlHttpListener, int requestCode){
        return 1;
    }

    public int postJson(String url, JSONObject jsonObject, final UrlHttpListener urlHttpListener, int requestCode, String token){
        return 1;
    }

    public int postJson(String url, JSONObject jsonObject, final UrlHttpListener urlHttpListener, int requestCode, int option){
        return 1;
    }

    public int postJson(String url, JSONObject jsonObject, UrlHttpListener urlHttpListener, int requestCode, String token, Class clazz){
        return 1;
    }

    public int postJson(String url, JSONObject jsonObject, UrlHttpListener urlHttpListener, int requestCode, String token, int option ){
        return 1;
    }

    public int get(String url, final UrlHttpListener urlHttpListener, int requestCode){
        return 1;
    }

    /**
     * A null fourth argument is ambiguous between this overload and the token overload below, so
     * callers need a cast.
     */
    public int get(String url, UrlHttpListener urlHttpListener, int requestCode, Class clazz){
        return 1;
    }

    public int get(String url, final UrlHttpListener urlHttpListener, int requestCode, String token){
        return 1;
    }

    public int get(String url, final UrlHttpListener urlHttpListener, int requestCode, int option){
        return 1;
    }

    public int get(String url, final UrlHttpListener urlHttpListener, int requestCode, String token, int option){
        return 1;
    }

    public int get(String url, final UrlHttpListener urlHttpListener, int requestCode, String token, Class clazz){
        return 1;
    }

    /**
     * Has the same types as the token-then-class overload above but puts the class second, so
     * argument order alone selects it.
     */
    public int get(String url, Class clazz, final UrlHttpListener urlHttpListener, int requestCode, String token){
        return 1;
    }

    public int get(String url, final UrlHttpListener urlHttpListener, int requestCode, String token, Class clazz, int option){
        return 1;
    }

    public int get(String url, final UrlHttpListener urlHttpListener, int requestCode, Class clazz, int option){
        return 1;
    }
}
