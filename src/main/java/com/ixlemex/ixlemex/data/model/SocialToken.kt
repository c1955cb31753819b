/*
 * Holds an id token and an access token, either of which may be null.
 */
package com.ixlemex.ixlemex.data.model

class SocialToken(var id_token: String?, var access_token: String?)
