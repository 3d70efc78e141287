#!/bin/bash
# Run by Maven (exec-maven-plugin, phase process-sources) after the ButterKnife -proc:only pass:
#   tools/prune-generated.sh GENERATED_DIR SOURCE_DIR
# Deletes every GENERATED_DIR/<pkg>/<Name>.java for which SOURCE_DIR/<pkg>/<Name>.java exists, so a
# hand-written class (e.g. MainActivity_ViewBinding) wins over the processor's copy and javac never
# sees the class twice ("duplicate class").
set -euo pipefail
gen=${1:?generated dir}; src=${2:?source dir}
[ -d "$gen" ] || exit 0
cd "$gen"
find . -name '*.java' -print0 | while IFS= read -r -d '' f; do
  if [ -e "$src/$f" ]; then rm -f "$f"; echo "bk: dropped generated ${f#./} (hand-written in $src)"; fi
done
