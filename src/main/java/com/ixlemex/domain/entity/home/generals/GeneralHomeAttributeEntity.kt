/*
 * Empty open base type for home attributes, whose equality stays reference identity.
 */
package com.ixlemex.domain.entity.home.generals

open class GeneralHomeAttributeEntity
