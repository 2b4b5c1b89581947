#!/usr/bin/env python3
"""Brings files into the build: takes the files of a slices list that match the given path
prefixes off the list, compiles, puts back each file the compilers report an error in, and repeats
until the build compiles. The list then holds only what still fails.

  python3 tools/slice_fit.py slices/PART.txt [PREFIX ...] [--mvn-arg ARG ...]

With no PREFIX every file on the list is tried. Prints what went back on the list and why
(first error of each file); the full log of the last round is target/slice_fit.log.
A file named on no list is never put back: an error there stops the run.
"""
import os, re, subprocess, sys

def main():
    args = sys.argv[1:]
    mvn_args = []
    while '--mvn-arg' in args:
        i = args.index('--mvn-arg'); mvn_args.append(args[i + 1]); del args[i:i + 2]
    lst, prefixes = args[0], args[1:]
    top = subprocess.run(['git', 'rev-parse', '--show-toplevel'], capture_output=True, text=True).stdout.strip() or '.'
    os.chdir(top)
    lines = open(lst, encoding='utf-8').read().splitlines()
    listed = [l.strip() for l in lines if l.strip() and not l.startswith('#')]
    trying = {f for f in listed if not prefixes or any(f.startswith(p) for p in prefixes)}
    if not trying:
        print('nothing on', lst, 'matches'); return 1
    back = {}
    build_dir = next((a.split('=', 1)[1] for a in mvn_args if a.startswith('-Dbuild.dir=')), 'target')
    for rnd in range(1, 40):
        keep = set(listed) - (trying - set(back))
        write(lst, lines, keep)
        out = subprocess.run([os.environ.get('MVN', 'mvn'), '-B', '-o', '-q', 'compile'] + mvn_args, capture_output=True, text=True)
        log = out.stdout + out.stderr
        os.makedirs(build_dir, exist_ok=True)
        open(os.path.join(build_dir, 'slice_fit.log'), 'w').write(log)
        if out.returncode == 0:
            print(f'round {rnd}: compiles; {len(trying) - len(back)} of {len(trying)} tried files now built')
            break
        errs = errors(log, build_dir)
        if not errs:
            print(f'round {rnd}: the build failed with no file error; see {build_dir}/slice_fit.log'); print(log[-3000:])
            write(lst, lines, set(listed)); return 1
        new = {f: m for f, m in errs.items() if f in trying and f not in back}
        stray = {f: m for f, m in errs.items() if f not in trying}
        if stray:
            for f, m in sorted(stray.items())[:20]: print('  error outside the tried files:', f, m)
        if not new:
            print(f'round {rnd}: errors remain only outside the tried files; the list keeps the tried ones out')
            write(lst, lines, set(listed)); return 1
        back.update(new)
        print(f'round {rnd}: {len(new)} files back on the list')
    for f, m in sorted(back.items()):
        print('  back:', f, '|', m)
    return 0

def errors(log, build_dir):
    """{repo path: first message} for every file the Kotlin or Java compiler names in an error."""
    found = {}
    slice_dir = os.path.abspath(os.path.join(build_dir, 'slice'))
    pats = [re.compile(r'^(?:\[ERROR\] )?(?:e: )?file://(\S+?):(\d+):\d+ (.*)$'),
            re.compile(r'^\[ERROR\] (/\S+\.(?:java|kt)):\[(\d+),\d+\] (.*)$')]
    for line in log.splitlines():
        for p in pats:
            m = p.match(line)
            if m:
                path = m.group(1)
                if path.startswith(slice_dir):
                    rest = path[len(slice_dir) + 1:]
                    root, rel = rest.split('/', 1)
                    path = ('src/main/java/' if root == 'main' else 'stubs/') + rel
                else:
                    path = os.path.relpath(os.path.realpath(path))
                found.setdefault(path, f'{m.group(2)}: {m.group(3)[:160]}')
                break
    return found

def write(lst, lines, keep):
    out = [l for l in lines if not l.strip() or l.startswith('#') or l.strip() in keep]
    open(lst, 'w', encoding='utf-8').write('\n'.join(out) + '\n')

if __name__ == '__main__':
    sys.exit(main())
