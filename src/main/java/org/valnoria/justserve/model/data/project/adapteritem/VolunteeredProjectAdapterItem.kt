/*
 * Declares an empty marker interface for volunteered project adapter items.
 */
package org.valnoria.justserve.model.data.project.adapteritem

interface VolunteeredProjectAdapterItem
