// Web MIDI API for the lab page, over the app's bridge (WebMidiManager): navigator.requestMIDIAccess
// tells the app the page is ready (Android.onready) and gets its ports through the _callback_* calls;
// an output's messages go over the app's WebSocket (ws://127.0.0.1:7788/midi), or through Android.send
// until it is open. Output port 0 is the app's soft synth, port 1 the piano; input 1 is the piano.
(function () {
  if (window._callback_onReady || !window.Android) return;
  var bridge = window.Android, socket = null, access = null, ready = null, options = {};
  var inputs = new Map(), outputs = new Map();

  function Port(type, index, info) {
    var port = this, listeners = {};
    this.id = String(info.id); this.manufacturer = info.manufacturer; this.name = info.name;
    this.version = String(info.version); this.type = type; this.state = 'connected'; this.connection = 'open';
    this.index = index; this.onmidimessage = null; this.onstatechange = null;
    this.addEventListener = function (name, fn) { (listeners[name] = listeners[name] || []).push(fn); };
    this.removeEventListener = function (name, fn) {
      listeners[name] = (listeners[name] || []).filter(function (f) { return f !== fn; });
    };
    this.dispatch = function (name, event) {
      if (port['on' + name]) port['on' + name](event);
      (listeners[name] || []).forEach(function (fn) { fn(event); });
    };
    this.open = function () { return Promise.resolve(port); };
    this.close = function () { return Promise.resolve(port); };
    if (type === 'output') {
      this.send = function (data, timestamp) {
        var message = JSON.stringify({data: Array.prototype.slice.call(data), timestamp: timestamp || performance.now(),
          now: Date.now(), outputPortIndex: index});
        if (socket && socket.readyState === 1) socket.send(message); else bridge.send(message);
      };
      this.clear = function () { bridge.clear('{}'); };
    }
  }

  function add(map, type, index, info) {
    var port = new Port(type, index, info);
    map.set(port.id, port);
    if (access && access.onstatechange) access.onstatechange({port: port});
  }

  function remove(map, index) {
    map.forEach(function (port, id) {
      if (port.index !== index) return;
      map.delete(id);
      port.state = 'disconnected';
      if (access && access.onstatechange) access.onstatechange({port: port});
    });
  }

  window._callback_onReady = function (sources, destinations) {
    JSON.parse(sources).forEach(function (info) { add(inputs, 'input', 0, info); });
    JSON.parse(destinations).forEach(function (info) { add(outputs, 'output', 0, info); });
    access = {inputs: inputs, outputs: outputs, sysexEnabled: !!options.sysex, onstatechange: null};
    ready(access);
  };
  window._callback_addSource = function (index, info) { add(inputs, 'input', Number(index), JSON.parse(info)); };
  window._callback_addDestination = function (index, info) { add(outputs, 'output', Number(index), JSON.parse(info)); };
  window._callback_removeSource = function (index) { remove(inputs, Number(index)); };
  window._callback_removeDestination = function (index) { remove(outputs, Number(index)); };
  window._callback_receiveMIDIMessage = function (index, timestamp, base64, length) {
    var bytes = atob(base64), data = new Uint8Array(Number(length));
    for (var i = 0; i < data.length; i++) data[i] = bytes.charCodeAt(i);
    inputs.forEach(function (port) {
      if (port.index === Number(index)) port.dispatch('midimessage', {data: data, receivedTime: Number(timestamp), target: port});
    });
  };

  navigator.requestMIDIAccess = function (requested) {
    if (access) return Promise.resolve(access);
    options = requested || {};
    socket = new WebSocket('ws://127.0.0.1:7788/midi');
    return new Promise(function (resolve) {
      ready = resolve;
      bridge.onready(JSON.stringify({options: {sysex: !!options.sysex}, url: location.href}));
    });
  };
})();
