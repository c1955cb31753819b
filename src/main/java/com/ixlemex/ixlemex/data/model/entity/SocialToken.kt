/*
 * Pairs an id token with an access token; either may be null.
 */
package com.ixlemex.ixlemex.data.model.entity

class SocialToken(
    var id_token: String?, var access_token: String?)
