#!/bin/sh
# Makes the stand-in server's certificates and the app's trust store; run from the project folder:
#   stubs/server/make-certs.sh [bcprov-jdk18on.jar]
# Output (committed): stubs/server/certs/ca.p12 (test CA), stubs/server/certs/server.p12 (server key
# and chain, names = HOSTS), stubs/server/hosts (for -Djdk.net.hosts.file: HOSTS -> 127.0.0.1),
# src/main/res/raw/consumer_cert.bks (BKS, password cert_consumer: the CA, read by SslContextFactory).
# HOSTS: the app's own hosts named in src/main/java. Outside hosts stay unmapped.
set -eu
BC=${1:-$HOME/.m2/repository/org/bouncycastle/bcprov-jdk18on/1.86/bcprov-jdk18on-1.86.jar}
HOSTS="api.consumer.example api.example api.giftapp.example api.points-help.example api.shop.example
api.vodhost.example apic.example apic.shop.example articles.example beauty.example docs.example
help.example img.cdn.example img.example img.image-host.example img.shop.example mall.example
oss.example service.example shop-help.example sts.example web.example www.brand.example www.homeshare.example
www.share-default.example www.share-site.example www.share.example www.shop.example"
D=stubs/server/certs
BKS=src/main/res/raw/consumer_cert.bks
P=changeit
T=$(mktemp -d)
trap 'rm -rf "$T"' EXIT
mkdir -p "$D" src/main/res/raw
rm -f "$D/ca.p12" "$D/server.p12" "$BKS"
SAN=$(for h in $HOSTS; do printf 'dns:%s,' "$h"; done)
{ echo "127.0.0.1 localhost"; for h in $HOSTS; do echo "127.0.0.1 $h"; done; } > stubs/server/hosts

keytool -genkeypair -alias ca -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=Stand-in Test CA" \
  -ext bc:c -ext KU=keyCertSign,cRLSign -keystore "$D/ca.p12" -storetype PKCS12 -storepass $P
keytool -exportcert -rfc -alias ca -keystore "$D/ca.p12" -storepass $P -file "$T/ca.crt"
keytool -genkeypair -alias server -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=api.consumer.example" \
  -keystore "$D/server.p12" -storetype PKCS12 -storepass $P
keytool -certreq -alias server -keystore "$D/server.p12" -storepass $P -file "$T/server.csr"
keytool -gencert -alias ca -keystore "$D/ca.p12" -storepass $P -validity 3650 -rfc -ext "SAN=${SAN%,}" \
  -ext KU=digitalSignature,keyEncipherment -ext EKU=serverAuth -infile "$T/server.csr" -outfile "$T/server.crt"
cat "$T/server.crt" "$T/ca.crt" > "$T/chain.pem"
keytool -importcert -noprompt -alias server -file "$T/chain.pem" -keystore "$D/server.p12" -storepass $P
keytool -importcert -noprompt -alias standin-ca -file "$T/ca.crt" -keystore "$BKS" -storetype BKS \
  -storepass cert_consumer -providerclass org.bouncycastle.jce.provider.BouncyCastleProvider -providerpath "$BC"
