/*
 * Empty open generic base with no fields, which ResponseV4 extends.
 */
package com.ixlemex.data.remote.dto.response.general

open class ResponseFather<DATA, META, RELATION, EXTRA>()
