/*
 * Empty abstract holder that declares no bindings or members of its own.
 */
package com.zenverio.smartpiano.di;

public abstract class ServiceBuildersModule {

}
