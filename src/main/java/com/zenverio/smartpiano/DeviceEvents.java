/*
 * Empty event classes that EventBus subscribers tell apart only by type.
 */
package com.zenverio.smartpiano;

public interface DeviceEvents {
  class DeviceConnectedEvent {
  }

  class DeviceDisconnectedEvent {
  }

  class DeviceEvent {
  }

  class DeviceChangedEvent {
  }
}
