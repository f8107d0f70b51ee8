#!/bin/sh
# Keys for the CMS stand-in server (stubs/): makes <outdir>/stub.p12 (self-signed, PKCS12), <outdir>/trust.p12
# (its certificate, for javax.net.ssl.trustStore) and <outdir>/hosts (for jdk.net.hosts.file). Skips what exists.
set -e
out=${1:?usage: keys.sh <outdir>}
pw=${STUB_PASSWORD:-changeit}
mkdir -p "$out"
if [ ! -f "$out/stub.p12" ]; then
  keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=api.service.example" \
    -ext "SAN=dns:api.service.example,dns:app.example,dns:app-backend.example,dns:vn.service.example,dns:service.example,dns:localhost,ip:127.0.0.1" \
    -storetype PKCS12 -keystore "$out/stub.p12" -storepass "$pw" -keypass "$pw"
fi
if [ ! -f "$out/trust.p12" ]; then
  keytool -exportcert -alias stub -keystore "$out/stub.p12" -storepass "$pw" -file "$out/stub.crt"
  keytool -importcert -noprompt -alias stub -file "$out/stub.crt" -storetype PKCS12 -keystore "$out/trust.p12" \
    -storepass "$pw"
fi
if [ ! -f "$out/hosts" ]; then
  for h in api.service.example app.example app-backend.example vn.service.example service.example localhost; do
    echo "127.0.0.1 $h"
  done > "$out/hosts"
fi
